package app.analytics;

import app.core.AnalyticsTracker;

/**
 * Logs the upsell info-screen and dialog events, with the same fields as the upsell button's
 * "upselling_success" event.
 */
public final class AnalyticsBuffer {
    public final void logInfoScreenLinkClicked(String activityId, String callingClassName) {
        AnalyticsTracker.logEvent(null, "upselling_info_screen_link_clicked", activityId, callingClassName);
    }

    public final void logUpsellDialogDismissed(String activityId, String callingClassName) {
        AnalyticsTracker.logEvent(null, "upselling_dialog_dismissed", activityId, callingClassName);
    }
}
