/*
 * Sends every failure to save the tracker name to NetworkErrorHandler with the view model's
 * default error handler, with no special cases.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import app.notifications3.NetworkErrorHandler

internal class AddTrackerNameViewModelSaveNewTrackerNameError(private val viewModel: AddTrackerNameViewModel) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        NetworkErrorHandler.handleErrorWithoutMessage(viewModel.defaultErrorHandler, e)
    }
}
