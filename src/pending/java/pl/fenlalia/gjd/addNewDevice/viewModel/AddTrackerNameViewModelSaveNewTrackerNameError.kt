package pl.fenlalia.gjd.addNewDevice.viewModel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class AddTrackerNameViewModelSaveNewTrackerNameError(private val viewModel: AddTrackerNameViewModel) : (NetworkError) -> Unit {

    override fun invoke(e: NetworkError) {
        // Unlike the MSISDN save, every error, including HTTP 400, goes to the default handler.
        NetworkErrorHandler.handleErrorWithoutMessage(viewModel.defaultErrorHandler, e)
    }
}
