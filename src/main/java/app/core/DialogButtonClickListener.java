/*
 * Closes an AlertDialog on a view click, usually after logging an analytics event chosen by the
 * action code. Codes 0 and 1 only dismiss. Code 2 logs the onboarding movie as accepted. Codes 3
 * and 4 log an onboarding movie or zone skip and cancel instead of dismissing. Code 5 logs phone
 * unblocked, and any other code logs phone blocked.
 */
package app.core;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics.EventTracker;
import app.events.OnboardingMovieAcceptedEvent;
import app.events.OnboardingMovieSkipEvent;
import app.events.OnboardingZoneSkipEvent;
import app.events.PhoneBlockedAcceptedEvent;
import app.events.PhoneUnblockedAcceptedEvent;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public DialogButtonClickListener(AlertDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AlertDialog alertDialog = this.dialog;
        switch (i) {
            case 0:
                alertDialog.dismiss();
                return;
            case 1:
                alertDialog.dismiss();
                return;
            case 2:
                // getClass() on the helper throws NullPointerException when AppDialogs has no
                // helper, so no event is tracked and the dialog stays open.
                AppDialogs.INSTANCE.getHelper().getClass();
                AnalyticsTracker.trackEvent(OnboardingMovieAcceptedEvent.INSTANCE);
                alertDialog.dismiss();
                return;
            case 3:
                AppDialogs.INSTANCE.getHelper().getClass();
                AnalyticsTracker.trackEvent(OnboardingMovieSkipEvent.INSTANCE);
                // In Android, cancel() also fires the dialog's cancel listener before dismissing,
                // so codes 3 and 4 are the only paths that reach it.
                alertDialog.cancel();
                return;
            case 4:
                AppDialogs.INSTANCE.getHelper().getClass();
                AnalyticsTracker.trackEvent(OnboardingZoneSkipEvent.INSTANCE);
                alertDialog.cancel();
                return;
            case 5:
                AppDialogs.INSTANCE.getHelper().getClass();
                AnalyticsTracker.trackEvent(PhoneUnblockedAcceptedEvent.INSTANCE);
                alertDialog.dismiss();
                return;
            // Every code other than 0 to 5 lands here, including negative ones.
            default:
                AppDialogs.INSTANCE.getHelper().getClass();
                AnalyticsTracker.trackEvent(PhoneBlockedAcceptedEvent.INSTANCE);
                alertDialog.dismiss();
                return;
        }
    }
}
