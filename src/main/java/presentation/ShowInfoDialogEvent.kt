package presentation

/**
 * Asks the location-sharing screen to show its information dialog.
 */
object ShowInfoDialogEvent
