/*
 * Reads the required historyInitData argument from a navigation Bundle. The companion's fromBundle
 * either returns args with a non-null MeasurementHistoryInitData or throws, so callers never get a
 * partial result.
 */
package app.saturation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData

data class SaturationHistoryFragmentArgs(
  val historyInitData: MeasurementHistoryInitData
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle) : SaturationHistoryFragmentArgs {
      // This is set before reading so that a Parcelable value is unmarshalled with a class loader
      // that can resolve MeasurementHistoryInitData.
      bundle.classLoader = SaturationHistoryFragmentArgs::class.java.classLoader
      val __historyInitData : MeasurementHistoryInitData?
      if (bundle.containsKey("historyInitData")) {
        // This is a type check on the class: the value is read only if the class is Parcelable or
        // Serializable; otherwise UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java) ||
          Serializable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java)) {
          // A null stored under this key passes containsKey but is rejected just below.
          __historyInitData = bundle.get("historyInitData") as MeasurementHistoryInitData?
          if (__historyInitData == null) {
            throw IllegalArgumentException("Argument \"historyInitData\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(MeasurementHistoryInitData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is an error because the argument has no default.
        throw IllegalArgumentException("Required argument \"historyInitData\" is missing and does not have an android:defaultValue")
      }
      return SaturationHistoryFragmentArgs(__historyInitData)
    }
  }
}
