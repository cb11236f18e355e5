package app.listeners;

import network.api.ResponseHandler;
import app.dialogs2.DialogButtonClickListener;
import app.dialogs.DialogUtils;
import app.dialogs.HtmlUtils;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.GetPendingAgreementsResponse;

/**
 * Shows pending agreements, either behind a confirmation dialog or directly, depending on remote
 * config.
 */
public final class AgreementsResponseHandler extends ResponseHandler {
    public final BaseActivity2 activity;
    public final boolean afterRegistration;

    public AgreementsResponseHandler(BaseActivity2 baseActivity2, boolean z) {
        this.activity = baseActivity2;
        this.afterRegistration = z;
    }

    @Override // network.api.ResponseHandler
    public final void onResponse(AbstractResponse abstractResponse) {
        GetPendingAgreementsResponse getPendingAgreementsResponse = (GetPendingAgreementsResponse) abstractResponse;
        // afterRegistration picks which remote config key decides this, and true is passed as the
        // fallback for both keys.
        boolean a = this.afterRegistration ? this.activity.getRemoteConfig().getBoolean("showAgreementsRequestPopupDirectlyAfterRegistration", true) : this.activity.getRemoteConfig().getBoolean("showAgreementsRequestPopup", true);
        BaseActivity2 baseActivity2 = this.activity;
        if (a) {
            // The cancel listener only logs analytics, so cancelling never shows the agreements.
            DialogUtils.createConfigDialog(this.activity, null, HtmlUtils.fromHtml(getPendingAgreementsResponse.pendingTitle), baseActivity2.getString(2132017341), baseActivity2.getString(2132017342), new DialogButtonClickListener(8, this, getPendingAgreementsResponse), baseActivity2.createRemoteConfigDialog("agreementsRequestPopup")).setOnCancelListener(new AgreementsCancelListener(this));
            return;
        }
        // Without the dialog, the agreements list and pending message are shown immediately.
        BaseActivity2.showPendingAgreements(baseActivity2, getPendingAgreementsResponse.agreements, getPendingAgreementsResponse.pendingMessage);
    }
}
