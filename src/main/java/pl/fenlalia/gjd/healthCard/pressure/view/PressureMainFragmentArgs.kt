/*
 * Rebuilds the single required trackerIdHolder argument from a Bundle. fromBundle sets the class
 * loader, confirms the key exists, checks that the type can be stored in a Bundle, and rejects a
 * null value. A returned instance therefore always holds a non-null holder.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class PressureMainFragmentArgs(
        val trackerIdHolder: TrackerIdHolder
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PressureMainFragmentArgs {
            bundle.classLoader = PressureMainFragmentArgs::class.java.classLoader
            val __trackerIdHolder : TrackerIdHolder?
            if (bundle.containsKey("trackerIdHolder")) {
                if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                    // A stored value of another type throws ClassCastException on this cast. A
                    // stored null passes through to the explicit null check below.
                    __trackerIdHolder = bundle.get("trackerIdHolder") as TrackerIdHolder?
                } else {
                    throw UnsupportedOperationException(TrackerIdHolder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__trackerIdHolder == null) {
                    throw IllegalArgumentException("Argument \"trackerIdHolder\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trackerIdHolder\" is missing and does not have an android:defaultValue")
            }
            return PressureMainFragmentArgs(trackerIdHolder =
            __trackerIdHolder)
        }
    }
}
