/*
 * Widget state wrapper, starting as DefaultBatterySavingViewState unless another battery-saving
 * view state is given.
 */
package gps.battery

data class GpsTrackerBatterySavingWidgetViewModelViewState(
    val gpsTrackerBatterySavingWidgetScreenViewState: BatterySavingViewState = DefaultBatterySavingViewState
)
