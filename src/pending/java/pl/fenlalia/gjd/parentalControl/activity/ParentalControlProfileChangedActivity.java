package pl.fenlalia.gjd.parentalControl.activity;

import android.os.Bundle;

import app.chart2.AppNameProvider;

import app.parentalcontrol.ParentalControlBaseActivity;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.ActivityParentalControlProfileChangedBinding;
import pl.fenlalia.gjd.healthCard.pressure.view.ClickDispatcher;

public class ParentalControlProfileChangedActivity extends ParentalControlBaseActivity {
    public ActivityParentalControlProfileChangedBinding binding;
    public final Lazy<AppNameProvider> profileNameProvider = KoinJavaComponent.inject(AppNameProvider.class);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParentalControlProfileChangedBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);

        String appName = profileNameProvider.getValue().getAppName(this);
        // The description takes the app name twice, once for each of its two arguments.
        binding.messageText.setText(getString(R.string.child_parental_control_changed2_description, appName, appName));
        binding.titleText.setText(getString(R.string.child_parental_control_changed2_title, child.getName()));

        // The title is built from the child supplied by the base activity.
        binding.confirmButton.setOnClickListener(new ClickDispatcher(this, 16));
    }
}
