/*
 * Navigation arguments for the stop-sharing confirmation dialog. fromBundle reads a
 * StopShareDeviceDialogData from the key shareDeviceConfirmStopSharingArgs and wraps it. It fails
 * with IllegalArgumentException when the key is absent or maps to null. It fails with
 * UnsupportedOperationException when the type is neither Parcelable nor Serializable.
 */
package pelnoBex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.dialogs.shareDevice.StopShareDeviceDialogData

data class ShareDeviceConfirmStopSharingDialogArgs(
    val shareDeviceConfirmStopSharingArgs: StopShareDeviceDialogData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareDeviceConfirmStopSharingDialogArgs {
            // Assigned first so that unparcelling the stored value can resolve this app's
            // StopShareDeviceDialogData class.
            bundle.classLoader = ShareDeviceConfirmStopSharingDialogArgs::class.java.classLoader
            val __shareDeviceConfirmStopSharingArgs : StopShareDeviceDialogData?
            if (bundle.containsKey("shareDeviceConfirmStopSharingArgs")) {
                // This depends only on the class, so the result is the same for every Bundle.
                if (Parcelable::class.java.isAssignableFrom(StopShareDeviceDialogData::class.java) ||
                        Serializable::class.java.isAssignableFrom(StopShareDeviceDialogData::class.java)) {
                    __shareDeviceConfirmStopSharingArgs =
                            bundle.get("shareDeviceConfirmStopSharingArgs") as StopShareDeviceDialogData?
                } else {
                    throw UnsupportedOperationException(StopShareDeviceDialogData::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast accepts null, so this check is what enforces the non-null constructor
                // parameter.
                if (__shareDeviceConfirmStopSharingArgs == null) {
                    throw IllegalArgumentException("Argument \"shareDeviceConfirmStopSharingArgs\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                // There is no default value to fall back on, so a missing key is fatal.
                throw IllegalArgumentException("Required argument \"shareDeviceConfirmStopSharingArgs\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return ShareDeviceConfirmStopSharingDialogArgs(__shareDeviceConfirmStopSharingArgs)
        }
    }
}
