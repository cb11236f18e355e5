/*
 * Shows the start screen by inflating ActivityStartBinding, colouring the start button from a
 * colour resource and attaching a click listener to it.
 */
package pl.fenlalia.androidutils.activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.navigation.b_2;

import base.BaseActivity;

import pl.fenlalia.androidutils.databinding.ActivityStartBinding;

public class StartActivity extends BaseActivity {

    public final static int DEFAULT_RESULT = RESULT_CANCELED;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView; FLAG_LAYOUT_NO_LIMITS lets the window
        // extend past the screen bounds.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);

        ActivityStartBinding binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The result starts as RESULT_CANCELED, so finishing without another setResult reports
        // cancellation to the caller.
        setResult(DEFAULT_RESULT);
        int startActivityButtonBackground = getResources().getColor(2131101061);
        final View startActivityButton = binding.startButton;
        startActivityButton.setBackgroundColor(startActivityButtonBackground);
        startActivityButton.setOnClickListener(new b_2(this, 2));

        setResult(DEFAULT_RESULT);
    }


    @Override
    public final void initViews() {

    }
}
