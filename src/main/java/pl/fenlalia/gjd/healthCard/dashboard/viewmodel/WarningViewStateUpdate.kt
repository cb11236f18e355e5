/*
 * Reducer that shows a warning in the shared warning-info widget and refreshes the access flag
 * from the tracker's calibration permission on each call.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState
import app.healthcard.viewstate.WarningWidgetViewState
import access.allowsFirstAccess

class WarningViewStateUpdate(
    private val viewModel: DashboardHealthCardViewModel,
    private val warningState: WarningWidgetViewState
) : (DashboardHealthCardViewState) -> DashboardHealthCardViewState {

    override fun invoke(previousState: DashboardHealthCardViewState): DashboardHealthCardViewState {
        // This writes the same slot and flag as CalibrationViewStateUpdate, so the later of the
        // two overwrites the other's content.
        return previousState.copy(
            healthCardWarningInfoViewState = previousState.healthCardWarningInfoViewState.copy(
                hasAccess = viewModel.gpsTracker.functionAccess?.trackerCalibration.allowsFirstAccess(),
                widgetViewState = warningState
            )
        )
    }

}
