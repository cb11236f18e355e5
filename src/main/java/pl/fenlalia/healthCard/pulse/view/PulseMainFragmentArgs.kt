/*
 * Reads the pulse screen's navigation argument out of a Bundle: fromBundle requires the
 * trackerIdHolder key, reads it as Parcelable or Serializable, and rejects a missing key or null
 * value with IllegalArgumentException.
 */
package pl.fenlalia.healthCard.pulse.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

  data class PulseMainFragmentArgs(
    val trackerIdHolder: TrackerIdHolder
  ) : NavArgs {
    companion object {
      @kotlin.jvm.JvmStatic
      fun fromBundle(bundle: Bundle): PulseMainFragmentArgs {
        // The class loader is set before reading so a Parcelable argument can be rebuilt from the
        // bundle.
        bundle.classLoader = PulseMainFragmentArgs::class.java.classLoader
        val __trackerIdHolder : TrackerIdHolder?
        if (bundle.containsKey("trackerIdHolder")) {
          // Checks the declared class, not the stored value, so the branch taken is fixed for all
          // calls.
          if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java) ||
              Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
            __trackerIdHolder = bundle.get("trackerIdHolder") as TrackerIdHolder?
          } else {
            throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          if (__trackerIdHolder == null) {
            throw IllegalArgumentException("Argument \"trackerIdHolder\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw IllegalArgumentException("Required argument \"trackerIdHolder\" is missing and does not have an android:defaultValue")
        }
        return PulseMainFragmentArgs(__trackerIdHolder)
      }
    }
  }
