/*
 * Full-screen pairing intro whose button starts the next step through ActivityClickListener. On
 * each create it clears three flags on the shared application instance and sets the result to
 * NO_RESULT. A non-zero result for request 42 is passed back to the caller and closes this screen.
 */
package pl.fenlalia.gjd.activity;

import activity.BaseActivity;

import app.dialogs.HtmlUtils;

import app.listeners.ActivityClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.ActivityAddChildBinding;

/**
 * Activity for adding a child by user.
 */
public class AddChildActivity extends BaseActivity {

    /**
     * Result code meaning no result.
     */
    public static final int NO_RESULT = 0;

    /**
     * Binding components field.
     */
    public ActivityAddChildBinding binding;

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        // NO_RESULT is 0, the same value as RESULT_CANCELED, so any non-cancelled result for
        // request 42 is forwarded with its data.
        if (requestCode == 42 && resultCode != NO_RESULT) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        this.hideActionBar();
        super.onCreate(savedInstanceState);
        binding = ActivityAddChildBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds, giving the
        // full-screen layout.
        this.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        binding.button
                .setBackgroundColor(getResources().getColor(R.color.ZWDCI_LIGHT_BLUE));
        binding.button.setOnClickListener(new ActivityClickListener(this, 0));
        binding.textView
                .setText(HtmlUtils.fromHtml(getString(R.string.pairing_info_headline)));
        // The tracking, live tracking and session flags are reset on the shared application
        // instance every time this screen is created.
        GJDApplication.instance2.trackingFlag = false;
        GJDApplication.instance2.liveTrackingFlag = false;
        GJDApplication.instance2.sessionFlag = false;
        setResult(NO_RESULT);
    }
}
