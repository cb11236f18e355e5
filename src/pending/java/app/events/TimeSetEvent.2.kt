package app.events

/**
 * The action is always "onTimeSet", and the given value becomes the label.
 */
data class TimeSetEvent(val value: String) : AutoLocalizationEvent("onTimeSet", value)
