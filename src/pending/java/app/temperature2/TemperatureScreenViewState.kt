package app.temperature2

import app.healthcard.dashboard.DashboardViewState
import app.dashboard.DefaultDashboardViewState

/**
 * Every field has a default, so TemperatureScreenViewState() gives the starting state passed to
 * BaseViewModel.
 */
data class TemperatureScreenViewState(
    val dashboardViewState: DashboardViewState = DefaultDashboardViewState,
    val historyLabelViewState: HistoryLabelViewState = ButtonClickedEvent(false),
    val doMeasurementViewState: DoMeasurementViewState = DoMeasurementState(false),
    val shareMeasureResultViewState: ObservableCallback = MeasurementResultsSharingEvent(false),
    val calibrationStatusViewState: CalibrationStatusViewState = CalibrationStatusViewState(false, true),
)
