package app.healthcard.viewstate

/**
 * A warning widget state; abstract rather than sealed, because its states are Java classes,
 * which cannot extend a Kotlin sealed class.
 */
abstract class WarningWidgetViewState
