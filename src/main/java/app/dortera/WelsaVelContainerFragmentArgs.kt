/*
 * Rebuilds the container fragment's required argument from a Bundle, rejecting a missing key or a
 * null value with IllegalArgumentException. It also rejects an argument class that is neither
 * Parcelable nor Serializable, throwing UnsupportedOperationException.
 */
package app.dortera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.parentalControl.domain.welsaVel.WelsaVelContainerArgs

data class WelsaVelContainerFragmentArgs(
        val welsaVelContainerArgs: WelsaVelContainerArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelsaVelContainerFragmentArgs {
            // The bundle gets this class's class loader before reading, so a custom Parcelable
            // stored in it can be unmarshalled.
            bundle.classLoader = WelsaVelContainerFragmentArgs::class.java.classLoader
            val __welsaVelContainerArgs : WelsaVelContainerArgs?
            if (bundle.containsKey("welsaVelContainerArgs")) {
                // Checks the declared argument class, not the stored value, before the generic get
                // and cast.
                if (Parcelable::class.java.isAssignableFrom(WelsaVelContainerArgs::class.java) || Serializable::class.java.isAssignableFrom(WelsaVelContainerArgs::class.java)) {
                    __welsaVelContainerArgs = bundle.get("welsaVelContainerArgs") as WelsaVelContainerArgs?
                } else {
                    throw UnsupportedOperationException(WelsaVelContainerArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can exist with a null value; that is rejected because the property is
                // non-null.
                if (__welsaVelContainerArgs == null) {
                    throw IllegalArgumentException("Argument \"welsaVelContainerArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key throws at once, since no default value exists to fall back on.
                throw IllegalArgumentException("Required argument \"welsaVelContainerArgs\" is missing and does not have an android:defaultValue")
            }
            return WelsaVelContainerFragmentArgs(__welsaVelContainerArgs)
        }
    }
}
