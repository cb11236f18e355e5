/*
 * Error callback for creating a share link. It prints the stack trace, passes the error to the
 * view model's default error handler, then posts SharingErrorEvent on viewState.
 */
package pl.fenlalia.gjd.locationsharing.viewmodel

import pl.fenlalia.androidutils.errors.NetworkError
import sharing.presentation.SharingErrorEvent

internal class CreateSharingActionError(private val viewModel: LocationSharingLinkViewModel) :
    Function1<NetworkError, Unit?> {
    override fun invoke(it: NetworkError) {
        it.printStackTrace()
        viewModel.defaultErrorHandler.showError("", it)
        viewModel.viewState.postValue(SharingErrorEvent)
    }
}
