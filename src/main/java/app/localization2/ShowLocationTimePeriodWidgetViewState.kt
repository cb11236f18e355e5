/*
 * Location period state holding an optional start and end, each as text.
 */
package app.localization2

data class ShowLocationTimePeriodWidgetViewState(
    val cycleLocationFrom: String?,
    val cycleLocationTo: String?
) : LocationPeriodState
