package app.navigation7

import android.os.Bundle
import androidx.navigation.NavArgs
import pl.fenlalia.gjd.beans.packages.Device

/**
 * The tracker package screen's argument: the device under "device", put there by the packages
 * directions or by AddTrackerPaymentsActivity.
 */
data class SinglePaymentArgs(
    val device: Device
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SinglePaymentArgs {
            bundle.classLoader = SinglePaymentArgs::class.java.classLoader
            val device = bundle.getParcelable<Device>("device")
                ?: throw IllegalArgumentException("Argument \"device\" is missing and does not have an android:defaultValue")
            return SinglePaymentArgs(device)
        }
    }
}
