package app.analytics;

import app.core.AnalyticsEvent;
import app.core.AnalyticsTracker;
import pl.fenlalia.gjd.analytics.logger.ZoneLogger;

/**
 * The home Wi-Fi screens' analytics (ZoneLogger.homeWifiEvent): each event goes to the app's tracker.
 */
public final class ZoneEventRecorder {
    public ZoneEventRecorder(ZoneLogger zoneLogger) {
    }

    public void logEvent(AnalyticsEvent event) {
        AnalyticsTracker.logEvent(event);
    }
}
