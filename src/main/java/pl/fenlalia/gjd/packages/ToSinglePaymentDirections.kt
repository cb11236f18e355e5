/*
 * Navigation directions for the to_single_payment action that carry one Device. The arguments
 * bundle exposes it under "device", and equality uses only that device.
 */
package pl.fenlalia.gjd.packages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.beans.packages.Device

class ToSinglePaymentDirections(
    val device: Device,
) : NavDirections {
    override val actionId: Int = R.id.to_single_payment

    @get:Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A new Bundle is created per read. Parcelable is tried before Serializable, and a
            // Device class implementing neither makes this getter throw
            // UnsupportedOperationException.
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
        if (`object` !is ToSinglePaymentDirections) {
            return false
        }
        val that: ToSinglePaymentDirections = `object`
        // Equality depends solely on the device, consistent with hashCode below.
        if (device != that.device) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return device.hashCode()
    }

    override fun toString(): String {
        return "ToSinglePayment(" +
            "device=" + device +
            ")"
    }
}
