/*
 * Error callback for updating a share's expiry that prints the stack trace and posts
 * SharingErrorEvent on viewState.
 */
package pl.fenlalia.gjd.locationsharing.viewmodel

import sharing.presentation.SharingErrorEvent

internal class UpdateExpirationTimeError(private val viewModel: LocationSharingLinkViewModel) :
    Function1<Throwable, Unit?> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
        viewModel.viewState.postValue(SharingErrorEvent)
    }
}
