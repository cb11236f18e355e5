package app.analytics;

import pl.fenlalia.gjd.analytics.logger.ZoneLogger;

/**
 * Final class whose constructor takes a ZoneLogger and has an empty body.
 */
public final class ZoneEventLogger {
    public ZoneEventLogger(ZoneLogger zoneLogger) {
    }
}
