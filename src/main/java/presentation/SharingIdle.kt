package presentation

/**
 * Posted when the screen has no localizable to share and nothing to load.
 */
object SharingIdle
