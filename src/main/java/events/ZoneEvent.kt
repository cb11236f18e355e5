package events

import app.core.AnalyticsEvent
import app.events.ZoneLocationEvent

/** The zone steps' analytics events that carry no value. */
object ZoneEvent {
    val BACK_BUTTON_CLICKED: AnalyticsEvent = object : ZoneLocationEvent("back_button_clicked") {}
}
