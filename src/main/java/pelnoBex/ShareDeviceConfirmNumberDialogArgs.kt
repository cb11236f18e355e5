/*
 * Navigation arguments for the confirm-number dialog, rebuilt from a Bundle by fromBundle using
 * the key shareDeviceConfirmNumberArgs. The Bundle must hold a non-null
 * ShareDeviceConfirmNumberData under that key. A missing key, a stored null, or a type that is
 * neither Parcelable nor Serializable each ends in an exception, never in a default value.
 */
package pelnoBex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.dialogs.shareDevice.ShareDeviceConfirmNumberData

data class ShareDeviceConfirmNumberDialogArgs(
    val shareDeviceConfirmNumberArgs: ShareDeviceConfirmNumberData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareDeviceConfirmNumberDialogArgs {
            // Set before bundle.get so that unparcelling can find this app's
            // ShareDeviceConfirmNumberData class.
            bundle.classLoader = ShareDeviceConfirmNumberDialogArgs::class.java.classLoader
            val __shareDeviceConfirmNumberArgs : ShareDeviceConfirmNumberData?
            if (bundle.containsKey("shareDeviceConfirmNumberArgs")) {
                // This checks the declared class, not the stored value, so the same branch is
                // taken on every call.
                if (Parcelable::class.java.isAssignableFrom(ShareDeviceConfirmNumberData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShareDeviceConfirmNumberData::class.java)) {
                    __shareDeviceConfirmNumberArgs =
                            bundle.get("shareDeviceConfirmNumberArgs") as ShareDeviceConfirmNumberData?
                } else {
                    throw UnsupportedOperationException(ShareDeviceConfirmNumberData::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but explicitly holds null is rejected, because the
                // property is non-null.
                if (__shareDeviceConfirmNumberArgs == null) {
                    throw IllegalArgumentException("Argument \"shareDeviceConfirmNumberArgs\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shareDeviceConfirmNumberArgs\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return ShareDeviceConfirmNumberDialogArgs(__shareDeviceConfirmNumberArgs)
        }
    }
}
