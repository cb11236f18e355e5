package app.analytics

import app.core.AnalyticsTracker
import pl.fenlalia.gjd.analytics.logger.Event
import pl.fenlalia.gjd.analytics.logger.Method

/** Logs the steps of asking the device for its phone number: the step is the action, the API asked is the label. */
class RequestPhoneNumberLogger {
    fun log(event: Event, method: Method?) =
        AnalyticsTracker.logEvent(null, "request_phone_number", event.name.lowercase(), method?.name?.lowercase())
}
