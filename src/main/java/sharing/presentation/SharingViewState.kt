package sharing.presentation

/**
 * State of the sharing section of the location-sharing screen.
 */
interface SharingViewState

/** Nothing to show yet. */
object IdleViewState : SharingViewState
