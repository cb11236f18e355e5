package navigation2

/**
 * Opens the default packages screen with the launching intent's extras.
 */
object NavigateDefaultEvent : NavigationEvent
