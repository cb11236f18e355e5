/*
 * Handles a share-button tap. Type 0 shares the location at once with no phone number, and any
 * other type first asks the user to confirm the typed number in a dialog.
 */
package pl.fenlalia.gjd.locationsharing.view

import android.view.View
import androidx.navigation.fragment.findNavController
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.dialogs.shareDevice.ShareDeviceConfirmNumberData
import app.locationsharing.link.ToShareDeviceConfirmNumberDialog
import locationsharing.model.ShareLocationAction

class ShareActionClickListener(
    private val fragment: LocationSharingLinkFragment,
    private val sharingAction: ShareLocationAction,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.shareLocation(sharingAction, null)
            }

            else -> {
                // The number is read at tap time and captured by confirmAction, so later edits to
                // the field do not change what is shared.
                val msisdn =
                    fragment.binding.inputEditText.text.toString()
                val action = ShareDeviceConfirmNumberData(
                    phoneNumber = msisdn,
                    confirmAction = { fragment.shareLocation(sharingAction, msisdn) },
                )

                // Navigation is skipped when the confirmation dialog is already the current
                // destination, so repeated taps do not open it twice.
                if (fragment.findNavController().currentDestination?.id == R.id.dialogShareDeviceNumberConfirmation) {
                    return
                }

                fragment.findNavController()
                    .navigate(
                        ToShareDeviceConfirmNumberDialog(action),
                    )
            }
        }

    }

}
