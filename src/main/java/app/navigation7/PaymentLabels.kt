package app.navigation7

import androidx.annotation.IdRes
import pl.fenlalia.gjd.beans.packages.Device
import pl.fenlalia.gjd.beans.packages.PaymentType

object PaymentLabels {

    @JvmStatic
    @IdRes
    fun getPaymentLabelId(device: Device): Int =
        if(device.active && device.paymentType != null) {
            if (PaymentType.CYCLE == device.paymentType)
                2131363517
            else
                2131363526
        } else {
            2131363520
        }
}
