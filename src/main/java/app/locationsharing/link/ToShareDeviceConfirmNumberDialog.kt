/*
 * Navigation action to the confirm-number dialog. Each time its arguments are read, it packs its
 * data under one fixed key in a new Bundle.
 */
package app.locationsharing.link

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.dialogs.shareDevice.ShareDeviceConfirmNumberData

data class ToShareDeviceConfirmNumberDialog(
    private val shareDeviceConfirmNumberArgs: ShareDeviceConfirmNumberData
) : NavDirections {
    override val actionId: Int = R.id.toShareDeviceConfirmNumberDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first, so a type that implements both interfaces is stored as
            // Parcelable. The test is on the class, not the instance.
            if (Parcelable::class.java.isAssignableFrom(ShareDeviceConfirmNumberData::class.java)) {
                result.putParcelable(
                    "shareDeviceConfirmNumberArgs",
                    this.shareDeviceConfirmNumberArgs as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ShareDeviceConfirmNumberData::class.java)) {
                result.putSerializable(
                    "shareDeviceConfirmNumberArgs",
                    this.shareDeviceConfirmNumberArgs as Serializable
                )
            } else {
                // This is reached only when the type is neither Parcelable nor Serializable, and
                // then every read of arguments throws.
                throw UnsupportedOperationException(
                    ShareDeviceConfirmNumberData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
