/*
 * Rebuilds the pulse measurement screen's argument from a Bundle, reading the trackerIdHolder key
 * that ToPulseMeasurementDirections writes. fromBundle throws when the key is missing, when it
 * holds null, or when the holder type is neither Parcelable nor Serializable.
 */
package pl.fenlalia.healthCard.pulse.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

public data class PulseMeasurementFragmentArgs(
  public val trackerIdHolder: TrackerIdHolder
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PulseMeasurementFragmentArgs {
      // Set before reading so that Bundle can unmarshal a Parcelable holder with this app's
      // classes.
      bundle.classLoader = PulseMeasurementFragmentArgs::class.java.classLoader
      val __trackerIdHolder : TrackerIdHolder?
      if (bundle.containsKey("trackerIdHolder")) {
        if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java) ||
            Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
          __trackerIdHolder = bundle.get("trackerIdHolder") as TrackerIdHolder?
        } else {
          throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails too, because the property is non-null.
        if (__trackerIdHolder == null) {
          throw IllegalArgumentException("Argument \"trackerIdHolder\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trackerIdHolder\" is missing and does not have an android:defaultValue")
      }
      return PulseMeasurementFragmentArgs(__trackerIdHolder)
    }
  }
}
