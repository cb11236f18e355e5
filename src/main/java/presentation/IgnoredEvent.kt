package presentation

/**
 * An event of the location-sharing screen that asks for nothing.
 */
object IgnoredEvent
