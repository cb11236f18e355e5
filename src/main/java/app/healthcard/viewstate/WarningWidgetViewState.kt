package app.healthcard.viewstate

/**
 * Sealed, so all warning widget states are known and a when over them can be exhaustive.
 */
sealed class WarningWidgetViewState
