/*
 * Reducer that works out which measurements the floating button offers. It combines device support
 * with tracker permissions and replaces the button state as a whole.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState
import app.dashboard.healthcard.FloatingButtonElementsViewState
import app.health2.HealthCardFunctionsAvailability
import app.healthdata.MeasurementsAvailability
import access.allowsSecondAccess

class FloatingButtonVisibilityUpdate(
    private val visibility: HealthCardFunctionsAvailability,
    private val viewModel: DashboardHealthCardViewModel
) : (DashboardHealthCardViewState) -> DashboardHealthCardViewState {

    /**
     * Inside its own initializer the local visibility is not yet in scope, so visibility on the
     * right side still means the constructor property. The arguments are positional, in the order
     * pulse, blood pressure, saturation, temperature. For example, supportsPulse true with pulse
     * access denied gives pulse false.
     */
    override fun invoke(previousState: DashboardHealthCardViewState): DashboardHealthCardViewState {
        // A measurement is offered only when it is supported and the tracker grants access to it
        val visibility = MeasurementsAvailability(
            visibility.supportsPulse && viewModel.gpsTracker.functionAccess?.pulse.allowsSecondAccess(),
            visibility.supportsBloodPressure && viewModel.gpsTracker.functionAccess?.bloodPressure.allowsSecondAccess(),
            visibility.supportsSaturation && viewModel.gpsTracker.functionAccess?.saturation.allowsSecondAccess(),
            visibility.supportsTemperature && viewModel.gpsTracker.functionAccess?.temperature.allowsSecondAccess()
        )
        return previousState.copy(
            floatingButtonViewState = FloatingButtonElementsViewState(visibility)
        )
    }

}
