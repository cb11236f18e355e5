/*
 * Navigation directions for the to_cyclic_payment action that carry a single Device. The arguments
 * bundle stores it under "device", and equality depends only on that device.
 */
package pl.fenlalia.gjd.packages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.beans.packages.Device

class ToCyclicPaymentDirections(
    val device: Device,
) : NavDirections {
    override val actionId: Int = R.id.to_cyclic_payment

    @get:Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read. Device's class is checked at runtime:
            // Parcelable takes priority over Serializable, and a class that is neither throws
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
        if (`object` !is ToCyclicPaymentDirections) {
            return false
        }
        val that: ToCyclicPaymentDirections = `object`
        // Two directions are equal exactly when their devices are equal, which keeps this
        // consistent with hashCode below.
        if (device != that.device) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return device.hashCode()
    }

    override fun toString(): String {
        return "ToCyclicPayment(" +
            "device=" + device +
            ")"
    }
}
