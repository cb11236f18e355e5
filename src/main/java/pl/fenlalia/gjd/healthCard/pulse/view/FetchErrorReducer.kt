/*
 * Handles a network failure in two steps. The error goes to the view model's default handler
 * without showing a message, and then ErrorResponseReducer moves the screen to the error state.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseHistoryViewModel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class FetchErrorReducer(
    private val viewModel: PulseHistoryViewModel,
) : (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        NetworkErrorHandler.handleErrorWithoutMessage(viewModel.defaultErrorHandler, error)
        viewModel.setViewState(ErrorResponseReducer(viewModel = viewModel))
    }
}
