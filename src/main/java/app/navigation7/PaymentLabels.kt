/*
 * Chooses which of three payment label view ids to use from a device's active flag and payment
 * type.
 */
package app.navigation7

import androidx.annotation.IdRes
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.beans.packages.Device
import pl.fenlalia.gjd.beans.packages.PaymentType

object PaymentLabels {

    @JvmStatic
    @IdRes
    fun getPaymentLabelId(device: Device): Int =
        if(device.active && device.paymentType != null) {
            if (PaymentType.CYCLE == device.paymentType)
                R.id.payment_label_cyclic
            else
                R.id.payment_label_single
        } else {
            R.id.payment_label_inactive
        }
}
