package pl.fenlalia.gjd.addNewDevice.viewModel

/** What the parent-name page shows. */
sealed interface AddTrackerParentNameViewState {
    object ShowParentName : AddTrackerParentNameViewState
    object SetHint : AddTrackerParentNameViewState
    object ClearError : AddTrackerParentNameViewState
    object EmptyNameError : AddTrackerParentNameViewState
    object InvalidNameError : AddTrackerParentNameViewState
    object DuplicateNameError : AddTrackerParentNameViewState
}

/** The parent-name page's one-time events. */
sealed interface AddTrackerParentNameEvent {
    object NavigateNext : AddTrackerParentNameEvent
    object ShowProgress : AddTrackerParentNameEvent
    object HideProgressOnly : AddTrackerParentNameEvent
}
