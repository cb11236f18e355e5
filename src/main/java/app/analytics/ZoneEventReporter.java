package app.analytics;

import pl.fenlalia.gjd.analytics.logger.ZoneLogger;

/**
 * Final class whose constructor accepts a ZoneLogger and keeps no state.
 */
public final class ZoneEventReporter {
    public ZoneEventReporter(ZoneLogger zoneLogger) {
    }
}
