package app.healthcard.viewstate

/**
 * Sealed, so all pressure widget states are known and a when over them can be exhaustive.
 */
sealed class PressureWidgetViewState
