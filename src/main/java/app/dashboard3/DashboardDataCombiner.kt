/*
 * Merges an item list and custom health values with a calibration flag into one dashboard data
 * object, as an RxJava BiFunction.
 */
package app.dashboard3

import io.reactivex.functions.BiFunction
import pl.fenlalia.tracker.beans.BloodReferenceData
import pl.fenlalia.tracker.beans.CustomHealthDataValues
import app.health2.BloodParamsDashboardData
import app.health2.ZendaRaItem

class DashboardDataCombiner : BiFunction<Any, Any, Any> {

    override fun apply(t: Any, u: Any): Any = run {

        // The second argument must be a Boolean and the first a Pair of a List and
        // CustomHealthDataValues, or a cast throws.
        val isCalibrated = u as Boolean
        val pair = t as Pair<*, *>
        @Suppress("UNCHECKED_CAST") val allInternal = pair.first as List<ZendaRaItem>
        val customDataValues = pair.second as CustomHealthDataValues

        BloodParamsDashboardData(
            allInternal,
            customDataValues.run {
                // Only the pulse and both blood pressure references are kept.
                BloodReferenceData(
                    pulseRef,
                    systolicBloodPressureRef,
                    diastolicBloodPressureRef
                )
            },
            isCalibrated
        )
    }
}
