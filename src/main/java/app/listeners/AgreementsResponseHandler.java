/*
 * Acts on the server's list of pending agreements by either showing a popup configured from remote
 * config or going straight to the agreements screen. A remote-config flag decides the path, and
 * the flag key depends on whether the flow follows registration. From the popup, one branch saves
 * all listed agreements in a single request and the other opens the same screen used by the direct
 * path. Each button press records an AgreementsRequestPopup event. A cancel goes to
 * AgreementsCancelListener instead.
 */
package app.listeners;


import network.api.ResponseHandler;
import android.content.DialogInterface;
import java.util.HashMap;
import app.core.AnalyticsTracker;
import app.events.AgreementsRequestPopup;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.SaveAgreementsRequest;
import pl.fenlalia.tracker.beans.Agreement;
import app.dialogs.DialogUtils;
import app.dialogs.HtmlUtils;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.GetPendingAgreementsResponse;

public final class AgreementsResponseHandler extends ResponseHandler {
    public final OperatorSelectActivity activity;
    public final boolean afterRegistration;

    public AgreementsResponseHandler(OperatorSelectActivity baseActivity2, boolean z) {
        this.activity = baseActivity2;
        this.afterRegistration = z;
    }

    @Override // network.api.ResponseHandler
    public final void onResponse(AbstractResponse abstractResponse) {
        GetPendingAgreementsResponse getPendingAgreementsResponse = (GetPendingAgreementsResponse) abstractResponse;
        // Both keys default to true, so a missing config value shows the popup rather than
        // skipping it.
        boolean a = this.afterRegistration ? this.activity.getRemoteViewConfigHandler().getValue().getRemoteConfig().getBoolean("showAgreementsRequestPopupDirectlyAfterRegistration", true) : this.activity.getRemoteViewConfigHandler().getValue().getRemoteConfig().getBoolean("showAgreementsRequestPopup", true);
        OperatorSelectActivity baseActivity2 = this.activity;
        if (a) {
            DialogUtils.createConfigDialog(this.activity, null, HtmlUtils.fromHtml(getPendingAgreementsResponse.pendingTitle), baseActivity2.getString(R.string.agreements_pending_accept_all), baseActivity2.getString(R.string.agreements_pending_show), (dialog, which) -> {
                // "ok" accepts every pending agreement at once; any other button shows the list.
                String eventType;
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    eventType = "ok";
                    // The map is sized to the agreement count and each id maps to true, so
                    // duplicate ids collapse into one entry.
                    HashMap<Long, Boolean> map = new HashMap<>(getPendingAgreementsResponse.agreements.size());
                    for (Object agreement : getPendingAgreementsResponse.agreements) {
                        map.put(((Agreement) agreement).getId(), true);
                    }
                    // The save reply goes to an EmptyResponseHandler, and the popup does nothing
                    // further after sending.
                    baseActivity2.sendRequest(new SaveAgreementsRequest(map), new EmptyResponseHandler(baseActivity2), true);
                } else {
                    eventType = "info";
                    OperatorSelectActivity.startAgreementsActivity(baseActivity2, getPendingAgreementsResponse.agreements, getPendingAgreementsResponse.pendingMessage);
                }
                AnalyticsTracker.trackEvent(new AgreementsRequestPopup(eventType));
            }, baseActivity2.getRemoteViewConfigHandler().getValue().getRemoteConfigDialog("agreementsRequestPopup")).setOnCancelListener(new AgreementsCancelListener(this));
            // Returning here keeps the direct launch below from also running while the popup is
            // shown.
            return;
        }
        // With the flag off, the screen opens with no popup and no AgreementsRequestPopup event.
        OperatorSelectActivity.startAgreementsActivity(baseActivity2, getPendingAgreementsResponse.agreements, getPendingAgreementsResponse.pendingMessage);
    }
}
