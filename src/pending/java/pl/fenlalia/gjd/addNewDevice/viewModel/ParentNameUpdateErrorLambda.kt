/*
 * Forwards a network error to NetworkErrorHandler with the view model's default handler. It then
 * posts the FunctionObserver instance, in the same order as ParentNameDefaultErrorLambda.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.FunctionObserver
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class ParentNameUpdateErrorLambda(private val viewModel: AddTrackerParentNameViewModel) :
    (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        NetworkErrorHandler.handleErrorWithoutMessage(viewModel.defaultErrorHandler, error)
        viewModel.stateData.postValue(FunctionObserver.instance)
    }
}
