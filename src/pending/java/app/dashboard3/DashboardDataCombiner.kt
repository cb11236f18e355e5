package app.dashboard3

import app.functions.Combiner
import pl.fenlalia.tracker.beans.BloodReferenceData
import pl.fenlalia.tracker.beans.CustomHealthDataValues
import app.health2.BloodParamsDashboardData

class DashboardDataCombiner : Combiner {

    /**
     * Expects t as Pair(list, CustomHealthDataValues) and u as Boolean; other shapes throw
     * ClassCastException.
     */
    override fun apply(t: Any, u: Any): Any = run {

        val isCalibrated = u as Boolean
        val pair = t as Pair<*, *>
        val allInternal = pair.first as List<*>
        val customDataValues = pair.second as CustomHealthDataValues

        BloodParamsDashboardData(
            allInternal,
            customDataValues.run {
                // Only pulse and blood pressure references are carried over.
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
