/*
 * Error callback for the active-sharings query. It first posts ActiveSharingsErrorEvent on
 * viewState, then prints the stack trace and logs the error under the LocationSharingLinkViewModel
 * tag.
 */
package pl.fenlalia.gjd.locationsharing.viewmodel

import app.dialogs.AppLogger
import pl.fenlalia.androidutils.errors.NetworkError
import sharing.presentation.ActiveSharingsErrorEvent

internal class GetActiveSharingsError(private val viewModel: LocationSharingLinkViewModel) :
    Function1<NetworkError, Unit?> {
    override fun invoke(error: NetworkError) {
        viewModel.viewState.postValue(ActiveSharingsErrorEvent)
        error.printStackTrace()
        val msg = "getSharedLocationLinks fail"
        AppLogger.logErrorTag("LocationSharingLinkViewModel", msg, error)
    }
}
