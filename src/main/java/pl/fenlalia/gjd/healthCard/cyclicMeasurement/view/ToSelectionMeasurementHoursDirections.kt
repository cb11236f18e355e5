/*
 * Describes the to_selection_measurement_hours navigation action. It carries the weekdays and
 * hours arrays as parcelable arrays under the keys weekdaysArgs and hoursArgs.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.os.Bundle
import androidx.navigation.NavDirections
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays
import java.util.Arrays

class ToSelectionMeasurementHoursDirections(
    val weekdaysArgs: Array<Weekdays>,
    val hoursArgs: Array<Hour>
) : NavDirections {
    public override val actionId: Int = R.id.to_selection_measurement_hours

    /**
     * A new Bundle is built each time arguments is read.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelableArray("weekdaysArgs", this.weekdaysArgs)
            result.putParcelableArray("hoursArgs", this.hoursArgs)
            return result
        }

    override fun toString(): String {
        return "ToSelectionMeasurementHoursCyclicBloodMeasureFragment(weekdaysArgs=${
            Arrays.toString(weekdaysArgs)
        }, hoursArgs=${
            Arrays.toString(hoursArgs)
        })"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != ToSelectionMeasurementHoursDirections::class) return false

        other as ToSelectionMeasurementHoursDirections

        // Arrays are compared by content, so two instances holding equal elements in the same
        // order are equal even when the arrays are different objects.
        if (!weekdaysArgs.contentEquals(other.weekdaysArgs)) return false
        if (!hoursArgs.contentEquals(other.hoursArgs)) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both content hashes with the 31 multiplier, so instances that are equal by
        // content get the same hash.
        var result = weekdaysArgs.contentHashCode()
        result = 31 * result + hoursArgs.contentHashCode()
        return result
    }
}
