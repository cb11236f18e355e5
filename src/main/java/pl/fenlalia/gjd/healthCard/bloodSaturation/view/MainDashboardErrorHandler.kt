/*
 * Handles a failed main dashboard load: the default error handler receives the error first, and
 * then the screen state is switched through MainErrorStateReducer.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainViewModel
import pl.fenlalia.androidutils.errors.NetworkError

internal class MainDashboardErrorHandler(
    private val viewModel: SaturationMainViewModel,
) : Function1<NetworkError, Unit> {

    override fun invoke(error: NetworkError) {
        viewModel.defaultErrorHandler.handle(error)
        viewModel.setViewState(MainErrorStateReducer(viewModel))
    }
}
