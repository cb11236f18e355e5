/*
 * Typed navigation arguments for the temperature history screen, read from a Bundle that must hold
 * a non-null MeasurementHistoryInitData under the key temperatureHistoryInitData.
 */
package app.temperature2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData

data class TemperatureHistoryFragmentArgs(
    val temperatureHistoryInitData: MeasurementHistoryInitData
) : NavArgs {
    companion object TemperatureHistoryArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TemperatureHistoryFragmentArgs {
            // The class loader is set first so that a Parcelable value of an app class can be
            // unmarshalled when the bundle is read.
            bundle.setClassLoader(TemperatureHistoryFragmentArgs::class.java.classLoader)
            // A missing key throws IllegalArgumentException because there is no default value to
            // use.
            if (!bundle.containsKey("temperatureHistoryInitData")) {
                throw IllegalArgumentException("Required argument \"temperatureHistoryInitData\" is missing and does not have an android:defaultValue")
            }
            // The value may only be read if the argument type is Parcelable or Serializable;
            // otherwise this throws UnsupportedOperationException.
            if (!Parcelable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java)
                && !Serializable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java)
            ) {
                throw UnsupportedOperationException(
                    MeasurementHistoryInitData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null is rejected with IllegalArgumentException.
            val temperatureHistoryInitData = bundle.get("temperatureHistoryInitData") as MeasurementHistoryInitData?
                ?: throw IllegalArgumentException("Argument \"temperatureHistoryInitData\" is marked as non-null but was passed a null value.")
            return TemperatureHistoryFragmentArgs(temperatureHistoryInitData)
        }
    }
}
