/*
 * Tells the user that the parental control profile has changed. Both texts are filled from the app
 * name given by the injected AppNameProvider and from localizable's name. The dismiss button sends
 * the user to a browser URL taken from resources.
 */
package pl.fenlalia.gjd.parentalControl.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.chart2.AppNameProvider;

import app.parentalcontrol.ParentalControlBaseActivity;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.ActivityParentalControlProfileChangedBinding;

public class ParentalControlProfileChangedActivity extends ParentalControlBaseActivity {
    public ActivityParentalControlProfileChangedBinding binding;
    public final Lazy<AppNameProvider> profileNameProvider = KoinJavaComponent.inject(AppNameProvider.class);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParentalControlProfileChangedBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        String appName = profileNameProvider.getValue().getAppName(this);
        // The app name is passed twice because the description string takes two format arguments.
        binding.confirmText.setText(getString(R.string.child_parental_control_changed2_description, appName, appName));
        binding.textView.setText(getString(R.string.child_parental_control_changed2_title, localizable.getName()));

        // The dismiss button does not close the screen; it opens the resource URL with
        // ACTION_VIEW.
        binding.dismissButton.setOnClickListener(v -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.parental_control_profile_changed_browser_url)))));
    }
}
