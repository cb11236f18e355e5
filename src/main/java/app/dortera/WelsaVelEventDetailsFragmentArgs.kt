/*
 * Holds the single navigation argument of the event details screen and rebuilds it from a Bundle.
 * fromBundle sets the class loader, requires the welsaVelEvent key, checks that the params type is
 * Parcelable or Serializable, and rejects a null value. Each failure throws.
 */
package app.dortera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.parentalControl.domain.welsaVel.WelsaVelEventsDetailsParams

data class WelsaVelEventDetailsFragmentArgs(val welsaVelEvent: WelsaVelEventsDetailsParams) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelsaVelEventDetailsFragmentArgs {
            // The bundle needs this app's class loader to unmarshal the custom params class.
            bundle.classLoader = WelsaVelEventDetailsFragmentArgs::class.java.classLoader
            require(bundle.containsKey("welsaVelEvent")) { "Required argument \"welsaVelEvent\" is missing and does not have an android:defaultValue" }
            // This checks the declared class, not the stored value, so it gives the same result
            // for every bundle.
            if (!Parcelable::class.java.isAssignableFrom(WelsaVelEventsDetailsParams::class.java) && !Serializable::class.java.isAssignableFrom(
                    WelsaVelEventsDetailsParams::class.java
                )
            ) {
                throw UnsupportedOperationException(WelsaVelEventsDetailsParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored value of another type throws ClassCastException, while null passes the cast
            // and is caught below.
            val welsaVelEvent: WelsaVelEventsDetailsParams? =
                bundle["welsaVelEvent"] as WelsaVelEventsDetailsParams?
            if (welsaVelEvent == null) {
                throw IllegalArgumentException("Argument \"welsaVelEvent\" is marked as non-null but was passed a null value.")
            }
            return WelsaVelEventDetailsFragmentArgs(welsaVelEvent)
        }
    }
}
