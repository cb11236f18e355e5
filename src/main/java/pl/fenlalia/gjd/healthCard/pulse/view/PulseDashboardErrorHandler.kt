/*
 * Handles a failed dashboard load: the view model's default error handler sees the error first,
 * then the screen switches to the error state.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseMainViewModel

import pl.fenlalia.androidutils.errors.NetworkError

class PulseDashboardErrorHandler (val viewModel: PulseMainViewModel) : (NetworkError) -> Unit {
    override fun invoke(it: NetworkError) {
        viewModel.defaultErrorHandler.handle(it)

        viewModel.setViewState(PulseDashboardErrorViewStateMapper(viewModel))
    }
}
