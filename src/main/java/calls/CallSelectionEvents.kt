package calls

/** How the call selection on the main map went. */
sealed interface CallSelectionEvent

object CallSelectionStarted : CallSelectionEvent

object CallSelectionFinished : CallSelectionEvent

object CallSelectionCancelled : CallSelectionEvent
