/*
 * Reducer that writes a calibration warning into the shared warning-info widget and refreshes its
 * access flag from the tracker's calibration permission on every call.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState
import app.healthcard.viewstate.WarningWidgetViewState
import access.allowsFirstAccess

class CalibrationViewStateUpdate(
    private val viewModel: DashboardHealthCardViewModel,
    private val calibrationState: WarningWidgetViewState
) : (DashboardHealthCardViewState) -> DashboardHealthCardViewState {

    override fun invoke(previousState: DashboardHealthCardViewState): DashboardHealthCardViewState {
        // WarningViewStateUpdate also writes the warning-info slot, so whichever of the two runs
        // last decides what that widget shows.
        return previousState.copy(
            healthCardWarningInfoViewState = previousState.healthCardWarningInfoViewState.copy(
                hasAccess = viewModel.gpsTracker.functionAccess?.trackerCalibration.allowsFirstAccess(),
                widgetViewState = calibrationState
            )
        )
    }

}
