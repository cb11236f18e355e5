/*
 * Holds the weekday and hour arrays passed to the measurement hours selection screen and rebuilds
 * them from a navigation Bundle. Both keys are required and must be non-null, and each problem
 * raises an IllegalArgumentException naming the argument.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.os.Bundle
import androidx.navigation.NavArgs
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays

data class SelectionMeasurementHoursCyclicMeasureFragmentArgs
(
        val weekdaysArgs: Array<Weekdays>,
        val hoursArgs: Array<Hour>
) : NavArgs {

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): SelectionMeasurementHoursCyclicMeasureFragmentArgs {
            // The Bundle's class loader is set so that the Weekdays and Hour parcelables can be
            // unmarshalled.
            bundle.classLoader = SelectionMeasurementHoursCyclicMeasureFragmentArgs::class.java.classLoader
            val __weekdaysArgs : Array<Weekdays>
            if (bundle.containsKey("weekdaysArgs")) {
                val __weekdaysArgs_Ca = bundle.getParcelableArray("weekdaysArgs")
                if (__weekdaysArgs_Ca != null) {
                    // getParcelableArray yields plain Parcelables, so each element is cast back,
                    // and an element of another type fails with ClassCastException.
                    __weekdaysArgs = __weekdaysArgs_Ca.map { it as Weekdays }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"weekdaysArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"weekdaysArgs\" is missing and does not have an android:defaultValue")
            }
            // Hours are checked only after weekdays, so a bundle lacking both keys reports the
            // missing weekdaysArgs.
            val __hoursArgs : Array<Hour>
            if (bundle.containsKey("hoursArgs")) {
                val __hoursArgs_Ca = bundle.getParcelableArray("hoursArgs")
                if (__hoursArgs_Ca != null) {
                    __hoursArgs = __hoursArgs_Ca.map { it as Hour }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"hoursArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hoursArgs\" is missing and does not have an android:defaultValue")
            }
            return SelectionMeasurementHoursCyclicMeasureFragmentArgs(__weekdaysArgs, __hoursArgs)
        }
    }
}
