package presentation

/**
 * Asks the location-sharing screen to close.
 */
object CloseScreenEvent
