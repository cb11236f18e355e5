package pl.fenlalia.tracker.beans

/**
 * Sealed, so subclasses stay in this package and module and `when` can be exhaustive.
 */
sealed class LiveTrackingAction
