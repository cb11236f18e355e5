/*
 * Last registration step, where the user picks a subscription and submits the order. Subscription
 * data comes from an intent extra unless a non-empty remote-config JSON replaces it. With a
 * usable, non-skipped list, the form shows the default or first subscription, and other choices
 * come back through onActivityResult. Otherwise submitOrder runs at once with no layout.
 * submitOrder sends a Play registration when a form-validation response was passed in, and a
 * subscription registration built from intent extras when it was not.
 */
package pl.fenlalia.gjd.activity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import activity.CommunicationActivity;

import app.analytics.ScreenTracker;
import app.analytics.TrackingModule;

import app.core.AnalyticsTracker;

import app.dialogs.AppLogger;
import app.dialogs.DialogUtils;
import app.dialogs.HtmlUtils;

import app.events.RegisterWithPlayEvent;
import app.events.RegisterWithSubscriptionEvent;
import app.events.SubscriptionChangedEvent;

import app.listeners.RegisterOrderClickListener;
import app.listeners.RegisterOrderResponseHandler;
import app.listeners.RegisterWithPlayHandler;

import app.model2.OperatorManager;
import app.model2.OperatorProvider;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.google.gson.Gson;

import java.util.Objects;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.RegisterWithPlayRequest;
import pl.fenlalia.gjd.communication.frames.request.RegisterWithSubscriptionRequest;
import pl.fenlalia.gjd.communication.frames.response.PinVerificationWithSubscriptionDataResponse;
import pl.fenlalia.gjd.communication.frames.response.PinVerificationWithSubscriptionDataResponse.SubscriptionsJsonResponse.SubscriptionJson;
import pl.fenlalia.gjd.communication.frames.response.RegistrationFormValidationResponse;
import pl.fenlalia.gjd.databinding.ActivityRegisterOrangeOrderBinding;

public class RegisterOrderActivity extends CommunicationActivity {

    /**
     * Index of the fallback subscription when none is flagged as default.
     */
    public static final int defaultIndex = 0;
    public final Lazy analytics = KoinJavaComponent.inject(TrackingModule.class);
    /**
     * Used only to get the operator's regulations URL for the checkbox text.
     */
    public final Lazy regulationsProvider = KoinJavaComponent.inject(OperatorProvider.class);
    public final Lazy orderController = KoinJavaComponent.inject(ScreenTracker.class);
    public ActivityRegisterOrangeOrderBinding binding;

    /**
     * Kept so submitOrder can report, by reference comparison, whether the selection was changed.
     */
    public SubscriptionJson initialSubscription;
    public SubscriptionJson selectedSubscription;
    public RegistrationFormValidationResponse registrationFormValidationResponse;

    public PinVerificationWithSubscriptionDataResponse pinVerificationWithSubscriptionDataResponse;


    /**
     * Needs binding and selectedSubscription to be non-null; it runs after every change of
     * selection.
     */
    public final void setSubscriptionVisuals() {
        binding.footerText.setText(HtmlUtils.fromHtml(selectedSubscription.getHeaderText()));
        binding.titleText.setText(HtmlUtils.fromHtml(selectedSubscription.getAdvertText()));
        binding.thirdText.setText(HtmlUtils.fromHtml(selectedSubscription.getAgreementText()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both are set before super.onCreate so that they are in effect while the base onCreate
        // runs.
        hideActionBar();
        requireLogin = false;
        super.onCreate(savedInstanceState);
        pinVerificationWithSubscriptionDataResponse = (PinVerificationWithSubscriptionDataResponse) getIntent().getSerializableExtra("pl.fenlalia.gjd.IntentExtras.PIN_VERIFICATION_RESULT");

        registrationFormValidationResponse = (RegistrationFormValidationResponse) getIntent().getSerializableExtra("pl.fenlalia.gjd.IntentExtras.PLAY_REGISTER_FORM_VALIDATION_RESPONSE");
        String remoteData = FirebaseRemoteConfig.getInstance().getString("register_order_activeSubscriptions_json");
        if (!TextUtils.isEmpty(remoteData)) {
            try {
                // The field is assigned only if fromJson returns, so a parse error keeps the value
                // from the intent.
                pinVerificationWithSubscriptionDataResponse = ((Gson) gson.getValue()).fromJson(remoteData, PinVerificationWithSubscriptionDataResponse.class);
                AppLogger.logVerbose(this, "Fetched from remote config");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Four conditions must hold: a response is present, it has a table, the list is non-empty,
        // and it is not marked skip. If any fails, binding stays null and the order is sent
        // without showing anything.
        if (pinVerificationWithSubscriptionDataResponse != null && pinVerificationWithSubscriptionDataResponse.getSubscriptionTable() != null && pinVerificationWithSubscriptionDataResponse.getSubscriptionTable().getSubscriptions() != null && !pinVerificationWithSubscriptionDataResponse.getSubscriptionTable().getSubscriptions().isEmpty() && !pinVerificationWithSubscriptionDataResponse.isSkip()) {
            binding = ActivityRegisterOrangeOrderBinding.inflate(getLayoutInflater());
            setContentView(binding.scrollView);
            binding.secondCheckBox.setText(HtmlUtils.fromHtml(getString(R.string.play_register_page1_regulations, ((OperatorManager) regulationsProvider.getValue()).getOperator().getRegulationsUrl(this))));
            binding.secondCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
            binding.thirdText.setMovementMethod(LinkMovementMethod.getInstance());
            // The icon comes from the theme attribute; the TypedArray is recycled once the
            // drawable has been read.
            TypedArray attributes = obtainStyledAttributes(new int[]{R.attr.registerOrderIcon});
            Drawable icon = attributes.getDrawable(0);
            attributes.recycle();
            binding.imageView.setImageDrawable(icon);
            // The switch-subscription link is clickable only when there is more than one choice;
            // with a single one it is hidden.
            if ((pinVerificationWithSubscriptionDataResponse.getSubscriptionTable().getSubscriptions().size()) > 1) {
                binding.firstText.setOnClickListener(new RegisterOrderClickListener(this, 0));
            } else {
                binding.firstText.setVisibility(View.GONE);
            }

            // The first flagged entry wins. For example, with [A, B(default), C], B is chosen;
            // with no entry flagged, the fallback picks A.
            for (SubscriptionJson subscription : pinVerificationWithSubscriptionDataResponse.getSubscriptionTable().getSubscriptions()) {
                if (subscription.getSelectedByDefault()) {
                    selectedSubscription = subscription; // set as selected if default is set
                    break;
                }
            }

            if (selectedSubscription == null) {
                selectedSubscription = pinVerificationWithSubscriptionDataResponse.getSubscriptionTable().getSubscriptions().get(defaultIndex); // use first one
            }

            initialSubscription = selectedSubscription; // remember the initial one
            setSubscriptionVisuals();
            DialogUtils.setHtmlText(binding.button, pinVerificationWithSubscriptionDataResponse.getOrderButtonText());
            DialogUtils.setHtmlText(binding.secondCheckBox, pinVerificationWithSubscriptionDataResponse.getRegulationAcceptanceText());
            DialogUtils.setHtmlText(binding.firstCheckBox, pinVerificationWithSubscriptionDataResponse.getEarlyAccessText());
            DialogUtils.setHtmlText(binding.firstText, pinVerificationWithSubscriptionDataResponse.getSwitchSubscriptionText());
            DialogUtils.setHtmlText(binding.secondText, pinVerificationWithSubscriptionDataResponse.getPaymentObligationSubtext());
            // Mode 1 is the order button, unlike mode 0 on the switch link.
            binding.button.setOnClickListener(new RegisterOrderClickListener(this, 1));
        } else {
            // A response that is non-null and not marked skip but fails the check has a missing
            // table or an empty list, which is logged as "remote is empty".
            AppLogger.logVerbose(this, "Skipping because " + (pinVerificationWithSubscriptionDataResponse == null ?
                    "json is NULL" : (pinVerificationWithSubscriptionDataResponse.isSkip() ? "remote says skip" : "remote is empty")));
            // On this path no subscription has been chosen, so the request carries a null
            // subscription key.
            submitOrder();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("pl.fenlalia.gjd.IntentExtras.SUBSCRIPTION", selectedSubscription);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored object is a deserialized copy, so it is swapped for the list entry with the
        // same key. After recreation, initialSubscription is an entry of that list too, so the
        // reference check in submitOrder stays meaningful.
        selectedSubscription = (SubscriptionJson) savedInstanceState.getSerializable("pl.fenlalia.gjd.IntentExtras.SUBSCRIPTION");
        // binding is non-null only when the form was built, which also guarantees that the
        // response and its list exist.
        if (selectedSubscription != null && binding != null) {
            for (SubscriptionJson subscription : pinVerificationWithSubscriptionDataResponse.getSubscriptionTable().getSubscriptions()) {
                if (Objects.equals(subscription.getSubscriptionKey(), selectedSubscription.getSubscriptionKey())) {
                    selectedSubscription = subscription;
                    break;
                }
            }
            setSubscriptionVisuals();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked; the data intent must then carry the chosen
        // subscription.
        if (resultCode == -10012) {
            selectedSubscription = (SubscriptionJson) data.getSerializableExtra("pl.fenlalia.gjd.IntentExtras.SUBSCRIPTION");
            setSubscriptionVisuals();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void submitOrder() {
        if (registrationFormValidationResponse != null) {
            // The Play path also reports whether the selection differs, by reference, from the one
            // shown first.
            AnalyticsTracker.track(RegisterWithPlayEvent.INSTANCE);
            AnalyticsTracker.track(new SubscriptionChangedEvent(selectedSubscription != initialSubscription));
            sendRequest(new RegisterWithPlayRequest(registrationFormValidationResponse.message, selectedSubscription != null ? selectedSubscription.getSubscriptionKey() : null), new RegisterWithPlayHandler(this), true);
        } else {
            AnalyticsTracker.track(RegisterWithSubscriptionEvent.INSTANCE);
            // Name, email, password and registration key come straight from the intent; the
            // subscription key is null when nothing was selected.
            sendRequest(new RegisterWithSubscriptionRequest(getIntent().getStringExtra("pl.fenlalia.gjd.IntentExtras.NAME"), getIntent().getStringExtra("pl.fenlalia.gjd.IntentExtras.EMAIL"), getIntent().getStringExtra("pl.fenlalia.commons.IntentExtras.PASSWORD"), (selectedSubscription != null) ? selectedSubscription.getSubscriptionKey() : null, getIntent().getStringExtra("pl.fenlalia.gjd.IntentExtras.REGISTRATION_KEY")), new RegisterOrderResponseHandler(this), true);
        }
    }
}
