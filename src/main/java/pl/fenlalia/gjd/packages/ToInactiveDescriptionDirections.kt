/*
 * Navigation directions for the toInactiveDescription action, carrying one Device that becomes the
 * only navigation argument. Instances compare and hash by that device alone.
 */
package pl.fenlalia.gjd.packages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.beans.packages.Device

class ToInactiveDescriptionDirections(
    val device: Device,
) : NavDirections {
    override val actionId: Int = R.id.toInactiveDescription

    @get:Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // Each access builds a new Bundle with the device under the key "device". It is stored
            // as Parcelable if Device implements it, otherwise as Serializable, and otherwise
            // UnsupportedOperationException is thrown.
            val result: Bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Device::class.java
                        .getName() + " must implement Parcelable or Serializable or must be an Enum.", )
            }
            return result
        }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` !is ToInactiveDescriptionDirections) {
            return false
        }
        val that: ToInactiveDescriptionDirections = `object`
        // The device is the only compared field, matching hashCode below.
        if (device != that.device) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return device.hashCode()
    }

    override fun toString(): String {
        return "ToInactiveDescription(" +
            "device=" + device +
            ")"
    }
}
