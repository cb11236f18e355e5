/*
 * Lets a parent set a new four-digit parental PIN. The PIN is either typed into the confirm view
 * or arrives in a new intent as the last path segment of a data URI. A valid PIN is logged to
 * analytics and sent through the parental control API from ParentalControlHolder. Success shows a
 * toast and closes the screen; failure is logged, and network errors are passed to the shared
 * handler. An invalid entry only logs an event and shows a toast.
 */
package pl.fenlalia.gjd.parentalControl.activity;

import activity.CommunicationActivity;

import app.analytics.PinAnalyticsProvider;
import app.core.AnalyticsTracker;
import app.core.ToastUtils;
import app.dialogs.AppLogger;
import app.notifications3.NetworkErrorHandler;

import app.parentalcontrol3.ParentalControlHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.ParentalPinActivityBinding;
import pl.fenlalia.androidutils.errors.NetworkError;

public class ParentalPinActivity extends CommunicationActivity {
    public final Lazy<PinAnalyticsProvider> pinRepository = KoinJavaComponent.inject(PinAnalyticsProvider.class);
    /**
     * Resolved on the first valid submit.
     */
    public final Lazy<ParentalControlHolder> parentalRepository = KoinJavaComponent.inject(ParentalControlHolder.class);
    public ParentalPinActivityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        hideActionBar();

        super.onCreate(savedInstanceState);

        binding = ParentalPinActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.detailText.setText(getString(R.string.enter_your_pin_description_dashboard));

        // Only the detail text, the confirm view and the submit button stay visible; the other
        // fields of the layout are hidden.
        binding.titleText.setVisibility(View.GONE);
        binding.hintText.setVisibility(View.GONE);
        binding.subtitleText.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.GONE);
        binding.pinView.setVisibility(View.GONE);


        binding.submitButton.setOnClickListener(view -> {
            String pinCode = binding.confirmPinView.getText().toString();
            // The whole text must be exactly four digits: 1234 passes, while 123 and 12a4 do not.
            if (pinCode.matches("[0-9]{4}")) {
                AnalyticsTracker.logEvent(null, "ParentalPinActivity", "check_pin", "entered_manually");
                // The PIN is sent on the io scheduler, and its result is delivered on the main thread.
                parentalRepository.getValue().getParentalControlApi()
                        .changePin(pinCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(this.<Object>bindUntilEvent(null))
                        .subscribe(() -> {
                            // The toast is shown before the activity finishes.
                            Toast.makeText(this, getString(R.string.parental_pin_saved), Toast.LENGTH_LONG).show();
                            finish();
                        }, error -> {
                            AppLogger.logError(this, "Error while saving the parental PIN", error);
                            if (error instanceof NetworkError) {
                                // Errors that are not a NetworkError are only logged.
                                KoinJavaComponent.<NetworkErrorHandler>get(NetworkErrorHandler.class).handleError((NetworkError) error);
                            }
                        });
                // The keyboard is hidden right after the request is set up, without waiting for
                // its result.
                hideSoftInput(binding.confirmPinView);
            } else {
                // An invalid PIN sends no request.
                AnalyticsTracker.logEvent(null, "ParentalPinActivity", "invalid_value", "back");
                ToastUtils.showToast(this, R.string.pin_invalid, false);
            }
        });
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The PIN is taken from the URI's last path segment; for example, a path ending in /1234
        // yields 1234.
        if (intent.getData() != null) {
            String pin = intent.getData().getLastPathSegment();
            // The completion listener is cleared before setText, so filling the view cannot fire
            // it. The PIN then goes through the same submit path and validation as a typed one.
            binding.confirmPinView.setOtpCompletionListener(null);
            binding.confirmPinView.setText(pin);
            // callOnClick runs the listener set in onCreate, so onCreate must already have set
            // binding.
            binding.submitButton.callOnClick();
        }
    }
}
