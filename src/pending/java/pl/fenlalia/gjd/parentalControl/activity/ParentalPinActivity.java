package pl.fenlalia.gjd.parentalControl.activity;

import activity.CommunicationActivity;

import app.analytics.PinRepository;

import app.parentalcontrol3.ParentalControlHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.ParentalPinActivityBinding;
import pl.fenlalia.gjd.healthCard.pressure.view.ClickDispatcher;

/**
 * Only the confirm PIN field and the submit button stay visible on this screen.
 */
public class ParentalPinActivity extends CommunicationActivity {
    public final Lazy<PinRepository> pinRepository = KoinJavaComponent.inject(PinRepository.class);
    public final Lazy<ParentalControlHolder> parentalRepository = KoinJavaComponent.inject(ParentalControlHolder.class);
    public ParentalPinActivityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        hideActionBar();

        super.onCreate(savedInstanceState);

        binding = ParentalPinActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        binding.detailText.setText(getString(R.string.enter_your_pin_description_dashboard));

        binding.titleText.setVisibility(View.GONE);
        binding.hintText.setVisibility(View.GONE);
        binding.subtitleText.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.GONE);
        binding.pinView.setVisibility(View.GONE);


        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 18));
    }

    /**
     * A PIN delivered as the last path segment of the intent data is entered and submitted. The
     * completion listener is cleared first, so filling the field triggers only the explicit submit
     * click.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intents without data leave the screen unchanged.
        if (intent.getData() != null) {
            String pin = intent.getData().getLastPathSegment();
            binding.confirmPinView.setOtpCompletionListener(null);
            binding.confirmPinView.setText(pin);
            binding.submitButton.callOnClick();
        }
    }
}
