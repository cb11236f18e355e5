/*
 * Starts the registration flow full-screen. It resets the application's pin-verified, registered
 * and subscription-selected flags, and presets a cancelled result, so leaving without finishing
 * the flow reports a cancel. When a child screen returns -10005, -10006 or -10016, that code and
 * its data are passed up and this screen closes. The submit button's listener is built with this
 * activity and action 6.
 */
package pl.fenlalia.gjd.activity;

import app.dialogs.HtmlUtils;

import app.listeners.ActivityClickListener;

import activity.GjdBaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.databinding.ActivityRegisterBinding;

public class RegisterActivity extends GjdBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityRegisterBinding binding;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        hideActionBar();

        super.onCreate(savedInstanceState);

        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);

        // FLAG_LAYOUT_NO_LIMITS lets the window draw outside the usual screen limits, which makes
        // the layout full-screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        binding.submitButton.setOnClickListener(new ActivityClickListener(this, 6));
        binding.submitButton.setBackgroundColor(getResources().getColor(2131101061));

        // Clearing these shared flags on every creation makes each registration attempt start from
        // a clean state.
        GJDApplication.instance.pinVerified = false;
        GJDApplication.instance.registered = false;
        GJDApplication.instance.subscriptionSelected = false;

        // Preset here, so any path that does not set another result, such as pressing back,
        // reports RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);

        binding.titleText.setText(HtmlUtils.fromHtml(getString(2132017351)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these three codes close the screen; any other result, including RESULT_OK, goes to
        // the superclass and the screen stays open.
        if (resultCode == -10005) {
            setResult(-10005, data);
            finish();
        } else if (resultCode == -10006) {
            setResult(-10006, data);
            finish();
        } else if (resultCode == -10016) {
            setResult(-10016, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
