package app.saturation2

import app.healthcard.dashboard.DashboardViewState
import app.dashboard2.DashboardViewStates

/**
 * These defaults form the initial screen. Every flag starts false except the second calibration
 * argument, which starts true.
 */
data class SaturationScreenViewState(
    val dashboardViewState: DashboardViewState = DashboardViewStates.initial,
    val historyLabelViewState: HistoryLabelViewState = HistoryLabelFlagViewState(false),
    val doMeasurementViewState: DoMeasurementViewState = DoMeasurementFlagViewState(false),
    val shareMeasureResultViewState: ShareMeasureResultViewState = ShareMeasureResultFlagViewState(false),
    val calibrationStatusViewState: CalibrationStatusViewState = CalibrationStatusViewState(false, true)
)
