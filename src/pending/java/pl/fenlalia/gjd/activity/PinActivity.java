/*
 * Verifies a PIN for a phone number during registration. Both the phone number and the
 * registration key must arrive as intent extras, or the screen cancels and closes at once.
 * Otherwise it shows a blocking progress dialog and schedules a fetch task after 100 ms. The PIN
 * can be typed into the OTP view, completed there, or arrive through a new intent whose data ends
 * with the PIN. onPinVerified and onPinFailed are static hooks, called with the activity, that
 * track the outcome and show a toast; only success sets result -39 and closes.
 */
package pl.fenlalia.gjd.activity;

import app.listeners.DispatchCallback;
import app.listeners.PinButtonClickListener;
import app.listeners.PinTimerTask;
import app.listeners.PinOtpListener;

import activity.CommunicationActivity;

import app.core.ToastUtils;
import app.core.AnalyticsTracker;

import app.events.PinVerifiedEvent;
import app.events.PinFailedEvent;

import app.analytics.PinAnalyticsProvider;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import java.util.Timer;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.databinding.ActivityPinBinding;

public class PinActivity extends CommunicationActivity {

    public static final int DEFAULT_VALUE = 0;
    static final int REQUEST_CODE = 38;
    public ActivityPinBinding binding;
    public ProgressDialog progressDialog;
    public String registrationKey;
    public String msisdn;
    public Handler handler;
    public final Lazy<PinAnalyticsProvider> pinService;
    private Timer fetchPinTimer;

    public PinActivity() {
        super();

        final Class<PinAnalyticsProvider> serviceClass = PinAnalyticsProvider.class;
        pinService = KoinJavaComponent.inject(serviceClass);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both calls run before super.onCreate so they already apply while the base class creates
        // the screen.
        hideActionBar();
        requireLogin = false;

        super.onCreate(savedInstanceState);

        msisdn = getIntent().getStringExtra("pl.fenlalia.commons.IntentExtras.MSISDN");
        registrationKey = getIntent().getStringExtra("pl.fenlalia.gjd.IntentExtras.REGISTRATION_KEY");

        // Leaves binding, the dialog, the handler and the timer all null, so code that runs later
        // must not assume they were set.
        if (TextUtils.isEmpty(msisdn) || TextUtils.isEmpty(registrationKey)) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else {
            binding = ActivityPinBinding.inflate(getLayoutInflater());
            setContentView(binding.rootLayout);

            // The title is formatted with the phone number; the check further down appends the
            // number when the formatted text does not already contain it.
            binding.titleText.setText(getString(2132017864, msisdn));
            // The two buttons share one listener class; the integer argument (0 or 1) picks which
            // action each button performs.
            binding.firstButton.setOnClickListener(new PinButtonClickListener(this, 0));

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(2132017870, msisdn));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Created on the UI thread, so it is bound to that thread's looper; the timer task
            // runs on the Timer's own background thread.
            handler = new Handler();
            final long fetchPinDelay = 100L;
            fetchPinTimer = new Timer();
            // The task receives this activity and runs once, 100 ms later, on the Timer thread.
            fetchPinTimer.schedule(new PinTimerTask(this), fetchPinDelay);

            binding.secondButton.setOnClickListener(new PinButtonClickListener(this, 1));

            binding.otpView.setOtpCompletionListener(new DispatchCallback(this, 2));

            // Registered only on the success path, together with the rest of the set-up.
            registerListener(new PinOtpListener(this));

            if (!binding.titleText.getText()
                    .toString()
                    .contains(msisdn)) {
                binding.titleText.append(" " + msisdn);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The timer exists only when onCreate got both extras, so the null check covers the
        // early-exit path.
        if (fetchPinTimer != null) {
            fetchPinTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A deep link carries the PIN as the last path segment of its data, for example a path
        // ending in /1234 gives "1234".
        if (intent.getData() != null) {
            final String pin = intent.getData()
                    .getLastPathSegment();

            // The completion listener is cleared before the text is set, so filling the field does
            // not fire it on top of the explicit button click below.
            binding.otpView.setOtpCompletionListener(null);
            binding.otpView.setText(pin);

            // Submits through the second button's listener, the same path a manual tap takes.
            binding.secondButton.callOnClick();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 38 only result -41 is passed on, with its data, before finishing; any
        // other result for that code is ignored.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == -41) {
                setResult(resultCode, data);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Static so that listeners holding the activity can call it; it resolves the analytics
     * provider before tracking the event.
     */
    public static void onPinVerified(final PinActivity activity) {
        // resolves the injected analytics service
        activity.pinService.getValue();

        AnalyticsTracker.track(PinVerifiedEvent.INSTANCE);
        // activity.hasStarted is passed to the toast helper together with the activity and the
        // message resource.
        ToastUtils.showToast(activity, 2132017866, activity.hasStarted);
        // Result -39 tells the caller that the PIN was verified; onPinFailed sets no result and
        // leaves the screen open for another try.
        activity.setResult(-39);
        activity.finish();
    }

    public static void onPinFailed(final PinActivity activity) {
        // resolves the injected analytics service
        activity.pinService.getValue();

        AnalyticsTracker.track(PinFailedEvent.INSTANCE);
        ToastUtils.showToast(activity, 2132017867, activity.hasStarted);
    }
}
