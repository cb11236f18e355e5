package app.dashboard.healthcard

/**
 * Subclasses must stay in this package and module, keeping `when` exhaustive.
 */
sealed class HealthEventsViewState
