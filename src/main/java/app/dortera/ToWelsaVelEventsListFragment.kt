/*
 * Builds the navigation action to the events list and packs its single argument into a Bundle on
 * demand. The argument's class is checked at runtime so the value goes into the Bundle in the form
 * it supports.
 */
package app.dortera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.parentalControl.domain.welsaVel.WelsaVelEventsDetailsParams

/**
 * Navigation action that passes the event params under the key "welsaVelEvent".
 */
data class ToWelsaVelEventsListFragment(
    val welsaVelEvent: WelsaVelEventsDetailsParams
) : NavDirections {
    /**
     * Resource id of the navigation action that this direction triggers.
     */
    override val actionId: Int = R.id.to_welsaVelEventsListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // Each read of arguments builds a fresh Bundle from the current params.
            val __result = Bundle()
            // Parcelable is tried first, so a class that is both Parcelable and Serializable is
            // stored as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(WelsaVelEventsDetailsParams::class.java)) {
                __result.putParcelable("welsaVelEvent", this.welsaVelEvent as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WelsaVelEventsDetailsParams::class.java)) {
                __result.putSerializable("welsaVelEvent", this.welsaVelEvent as Serializable)
            } else {
                // Reached only when the params class is neither Parcelable nor Serializable;
                // navigation fails instead of passing the value without it.
                throw UnsupportedOperationException(WelsaVelEventsDetailsParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return __result
        }
}
