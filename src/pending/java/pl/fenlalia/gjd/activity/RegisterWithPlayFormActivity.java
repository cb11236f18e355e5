/*
 * Play registration form that makes sure a Play code exists before validating. With no code in the
 * intent, it starts ObtainPlayCodeActivity for request 10001 and validates once a code comes back
 * with result -10009. Validation sends the number, password and code; the screen opens the order
 * step when a result for request 31 arrives. The window is marked secure, and the default result
 * is cancel.
 */
package pl.fenlalia.gjd.activity;

import activity.CommunicationActivity;

import app.analytics.RegisterTracking;

import app.core.ErrorClearingTextWatcher;

import app.dialogs.HtmlUtils;

import app.listeners.ActivityClickListener;
import app.listeners.RegisterFormResponseHandler;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.androidutils.enums.OperatorEnum;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.RegistrationFormValidationRequest;
import pl.fenlalia.gjd.databinding.ActivitySetPasswordBinding;
import pl.fenlalia.gjd.utils.ActivityExtensions;

public class RegisterWithPlayFormActivity extends CommunicationActivity {

    public ActivitySetPasswordBinding binding;
    public String msisdn;
    public String playCode;
    public final Lazy validator = KoinJavaComponent.inject(RegisterTracking.class);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        hideActionBar();
        requireLogin = false;
        // The secure flag is applied before the window content is created in super.onCreate.
        ActivityExtensions.enableSecureFlag(this);
        super.onCreate(savedInstanceState);
        binding = ActivitySetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        // Whoever called this screen gets a cancel unless a later step sets another result.
        setResult(RESULT_CANCELED);
        // Typing in the field clears the error shown on its layout.
        binding.textInput.addTextChangedListener(new ErrorClearingTextWatcher(binding.textInputLayout));
        binding.button.setOnClickListener(new ActivityClickListener(this, 8));
        binding.thirdTextView.setText(HtmlUtils.fromHtml(getString(R.string.play_register_page2_regulations, OperatorEnum.PLAY.getRegulationsUrl(this))));
        binding.thirdTextView.setMovementMethod(LinkMovementMethod.getInstance());
        msisdn = getIntent().getStringExtra("pl.fenlalia.commons.IntentExtras.MSISDN");
        playCode = getIntent().getStringExtra("pl.fenlalia.gjd.IntentExtras.PLAY_CODE");
        if (TextUtils.isEmpty(playCode)) {
            Intent intent = new Intent(this, ObtainPlayCodeActivity.class);
            intent.putExtra("pl.fenlalia.commons.IntentExtras.MSISDN", msisdn);
            // The number is passed on so the code screen can work with the same MSISDN.
            startActivityForResult(intent, 10001);
        } else {
            // The first validation is sent with an empty password.
            validateForm("");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked. This screen's extras are copied first and the returned
        // data second, so on a clash of keys the returned values win.
        if (requestCode == 31) {
            Intent intent = new Intent(this, RegisterOrderActivity.class);
            intent.putExtras(getIntent());
            if (data != null) {
                intent.putExtras(data);
            }
            startActivityForResult(intent, 10002);
        } else if (requestCode == 10001 && resultCode == -10009) {
            playCode = data.getStringExtra("pl.fenlalia.gjd.IntentExtras.PLAY_CODE");
            validateForm("");
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void validateForm(String password) {
        // The first and fourth request fields are always null in this form.
        sendRequest(new RegistrationFormValidationRequest(null, msisdn, password, null, playCode), new RegisterFormResponseHandler(this), true);
    }
}
