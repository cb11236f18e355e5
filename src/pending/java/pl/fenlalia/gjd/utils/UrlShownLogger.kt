package pl.fenlalia.gjd.utils

import app.core.AnalyticsEvent
import app.core.AnalyticsTracker

/**
 * Lambda for logging URL shown events in the upselling flow.
 *
 * Logs an "upselling_url_shown" event for the given info screen and calling class.
 */
internal val urlShownLogger = { helper: UpsellHelper ->
    { infoScreenName: String, callingClassName: String ->
        AnalyticsTracker.log(AnalyticsEvent("upselling_url_shown", infoScreenName, callingClassName))
    }
}
