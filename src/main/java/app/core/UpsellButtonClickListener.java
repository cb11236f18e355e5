/*
 * Acts on a tap on an upsell dialog button according to its action type, looked up through
 * UpsellActionSwitchMap. An SMS action hands the button's link and command to SmsIntentSender and
 * leaves the dialog open. Activation may log a success event, then sends a PackageActivateRequest
 * for the button's subscription key with ActivationResponseHandler taking the reply, and
 * dismisses. Every other type cancels the dialog.
 */
package app.core;

import org.koin.java.KoinJavaComponent;
import android.content.DialogInterface;
import android.text.TextUtils;

import activity.CommunicationActivity;
import app.analytics.InAppPurchaseLogger;
import app.dialogs.SmsIntentSender;
import pl.fenlalia.tracker.beans.UpsellSchema;
import pl.fenlalia.gjd.communication.frames.request.PackageActivateRequest;
import kotlin.Lazy;

public final class UpsellButtonClickListener implements DialogInterface.OnClickListener {
    public final UpsellSchema.Button button;
    public final String contextId;
    public final CommunicationActivity host;
    /**
     * Koin resolves the logger on the first getValue(), which ActivationResponseHandler makes when
     * the activation reply arrives.
     */
    public final Lazy session = KoinJavaComponent.inject(InAppPurchaseLogger.class);
    public final String token;

    public UpsellButtonClickListener(CommunicationActivity communicationActivity, UpsellSchema.Button button, String contextId, String token) {
        this.host = communicationActivity;
        this.button = button;
        this.contextId = contextId;
        this.token = token;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // TextUtils.isEmpty treats null as empty. For example, token "abc" with a null contextId
        // logs no success event, but activation still goes ahead.
        boolean hasTracking = !TextUtils.isEmpty(this.token) && !TextUtils.isEmpty(this.contextId);
        UpsellSchema.Button button = this.button;
        CommunicationActivity communicationActivity = this.host;
        // CLOSE_POPUP (1) and any type missing from the table (0) both fall into the default
        // branch.
        switch (UpsellActionSwitchMap.$SwitchMap$pl$locon$gjd$beans$UpsellSchema$Action$ActionType[button.getActionType().ordinal()]) {
            case 2:
                new SmsIntentSender(communicationActivity).sendSms(button.getActionLink(), button.getSmsCommand());
                return;
            case 3:
                if (hasTracking) {
                    AnalyticsTracker.logEvent(null, "upselling_success", this.token, this.contextId);
                }
                // The dialog closes right after sending; the outcome is shown later by
                // ActivationResponseHandler.
                communicationActivity.sendRequest(new PackageActivateRequest(null, button.getSubscriptionKey()), new ActivationResponseHandler(this), true);
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
