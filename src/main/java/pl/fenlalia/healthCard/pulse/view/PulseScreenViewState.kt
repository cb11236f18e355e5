/*
 * Immutable state of the pulse screen, with one field per section. The defaults start the
 * dashboard at its initial state, pass false to every access-based state, and build calibration
 * status from false and true.
 */
package pl.fenlalia.healthCard.pulse.view

import app.healthcard.dashboard.DashboardViewState
import dashboard.InitialDashboardViewState

data class PulseScreenViewState(
    val dashboardViewState: DashboardViewState = InitialDashboardViewState,
    val historyLabelViewState: PulseInitializeIntent = InitializeIntentWithAccess(false),
    val doMeasurementViewState: PulseInitializeViewState = InitializeViewStateWithAccess(false),
    val shareMeasureResultViewState: PulseInitializeState = InitializeStateWithAccess(false),
    val calibrationStatusViewState: CalibrationStatusViewState = CalibrationStatusViewState(false, true),
)
