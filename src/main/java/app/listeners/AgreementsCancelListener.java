/*
 * Records an analytics event when the agreements popup is cancelled. The stored handler reference
 * is never read by onCancel.
 */
package app.listeners;


import android.content.DialogInterface;

import app.core.AnalyticsTracker;
import app.events.AgreementsCancelEvent;

public final class AgreementsCancelListener implements DialogInterface.OnCancelListener {
    public final AgreementsResponseHandler handler;

    public AgreementsCancelListener(AgreementsResponseHandler agreementsResponseHandler) {
        this.handler = agreementsResponseHandler;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Only tracking happens on cancel; no agreement request is sent from here.
        AnalyticsTracker.track(AgreementsCancelEvent.INSTANCE);
    }
}
