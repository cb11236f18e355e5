package pl.fenlalia.gjd.navigation

/** Where a view model sends its screen (EnableHolterModeCyclicBloodMeasureFragment acts on Back). */
sealed class NavigationAction {
    object Back : NavigationAction()
}
