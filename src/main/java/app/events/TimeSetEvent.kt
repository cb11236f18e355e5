package app.events

/**
 * Action is "onTimeSet"; the time string is passed as extras unchanged.
 */
data class TimeSetEvent(
        val value: String
) : TrackerLocalizationSettingsActivityEvent("onTimeSet", value)
