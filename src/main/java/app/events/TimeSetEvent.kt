/*
 * Sends the same "onTimeSet" action and value through two different event bases.
 */
package app.events

data class TimeSetEvent(
        val value: String
) : TrackerLocalizationSettingsActivityEvent("onTimeSet", value)

data class TimeSetEvent2(val value: String) : AutoLocalizationEvent("onTimeSet", value)
