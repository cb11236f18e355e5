/*
 * Handles taps on an active shared link, with the action chosen by type. Type 0 texts the link
 * message by SMS, type 1 passes the message to fragment.sharingUtils.shareText, and any other
 * value opens a stop-sharing confirmation dialog.
 */
package pl.fenlalia.gjd.locationsharing.view

import android.view.View
import androidx.navigation.fragment.findNavController
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.dialogs.shareDevice.StopShareDeviceDialogData
import app.locationsharing.link.ToShareDeviceConfirmStopSharingDialog
import sharing.presentation.ShareLinkEvent
import sharing.presentation.SharingIsActiveViewState

class ShareLinkClickListener(
    private val fragment: LocationSharingLinkFragment,
    private val viewState: SharingIsActiveViewState,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (type) {
            0 -> {
                val shareLocationLink = viewState.selectedSharedLink
                val msisdn = shareLocationLink.msisdn
                // Without a stored number no SMS is sent, but ShareLinkEvent is still reported to
                // the view model below.
                if (msisdn != null) {
                    val sender = fragment.navigator
                    sender.sendSmsTo(
                        msisdn,
                        shareLocationLink.message,
                        false
                    )
                }

                fragment.viewModel.handleIntent(ShareLinkEvent)

            }

            1 -> {
                fragment
                    .sharingUtils.shareText(
                        fragment.requireContext(),
                        viewState.selectedSharedLink.message
                    )
            }

            else -> {
                val localizable: Localizable? = fragment.localizable
                // Nothing happens when the fragment has no localizable or its id is null.
                localizable?.id?.let {
                    val shareLocationLink = viewState.selectedSharedLink
                    // The stop action is built now from the link selected at tap time and handed
                    // to the dialog as its confirmAction.
                    val stopSharingDialogData = StopShareDeviceDialogData(
                        localizableId = it,
                        confirmAction = fragment.stopSharingAction(shareLocationLink),
                    )
                    fragment.findNavController()
                        .navigate(
                            ToShareDeviceConfirmStopSharingDialog(stopSharingDialogData)
                        )
                }

            }
        }
    }
}
