/*
 * Navigation action to the confirm-stop-sharing dialog. It packs its data under one fixed key in a
 * Bundle read by the destination.
 */
package app.locationsharing.link

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.dialogs.shareDevice.StopShareDeviceDialogData

data class ToShareDeviceConfirmStopSharingDialog(
    private val shareDeviceConfirmStopSharingArgs: StopShareDeviceDialogData
) : NavDirections {
    override val actionId: Int = R.id.toShareDeviceConfirmStopSharingDialog

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so no two callers share an
            // instance.
            val result = Bundle()
            // Parcelable takes precedence over Serializable. The check is on the declared class,
            // so one build always uses the same branch.
            if (Parcelable::class.java.isAssignableFrom(StopShareDeviceDialogData::class.java)) {
                result.putParcelable(
                    "shareDeviceConfirmStopSharingArgs",
                    this.shareDeviceConfirmStopSharingArgs as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(StopShareDeviceDialogData::class.java)) {
                result.putSerializable(
                    "shareDeviceConfirmStopSharingArgs",
                    this.shareDeviceConfirmStopSharingArgs as Serializable
                )
            } else {
                // This is reached only when the type implements neither interface, and then every
                // read of arguments throws.
                throw UnsupportedOperationException(
                    StopShareDeviceDialogData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
