/*
 * Error callback for cancelling a share. It prints the stack trace and posts SharingErrorEvent on
 * viewState, without changing the screen state.
 */
package pl.fenlalia.gjd.locationsharing.viewmodel

import sharing.presentation.SharingErrorEvent

internal class CancelShareLocationLinkError(private val viewModel: LocationSharingLinkViewModel) :
    Function1<Throwable, Unit?> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
        viewModel.viewState.postValue(SharingErrorEvent)
    }
}
