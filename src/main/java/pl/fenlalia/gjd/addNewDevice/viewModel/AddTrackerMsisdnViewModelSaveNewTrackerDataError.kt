/*
 * Reports a failed MSISDN save either as a bad request or through the default network error
 * handler.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.BadRequestEvent
import addnewdevice.state.ShowLoadingEvent
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class AddTrackerMsisdnViewModelSaveNewTrackerDataError(private val viewModel: AddTrackerMsisdnViewModel) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // Every failure first sets ShowLoadingEvent, before the outcome event.
        viewModel.validationResult.setValue(ShowLoadingEvent)

        // Only 400 API errors surface their message; a 500 goes to the default handler.
        if (e is NetworkError.ApiError && e.httpCode == 400) {
            viewModel.validationResult.setValue(BadRequestEvent(e.message))
        } else {
            NetworkErrorHandler.handleErrorWithoutMessage(viewModel.defaultErrorHandler, e)
        }
    }
}
