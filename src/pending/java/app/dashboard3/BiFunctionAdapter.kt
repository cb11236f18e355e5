/*
 * Adapts a two-argument Kotlin function to Combiner and casts its result according to kind.
 */
package app.dashboard3

import app.functions.Combiner
import app.healthdata.CalibrationAndHealthCareInfo
import kotlin.jvm.functions.Function2

class BiFunctionAdapter(
    val function: Function2<Any, Any, Any>,
    val kind: Int,
) : Combiner {

    /**
     * kind 0 expects CalibrationAndHealthCareInfo, 1 a Boolean, and any other value Unit; a result
     * of another type throws ClassCastException.
     */
    override fun apply(first: Any, second: Any): Any = when (kind) {

        CALIBRATION_HEALTHCARE ->
            function(first, second) as CalibrationAndHealthCareInfo

        AUTO_CALIBRATION ->
            function(first, second) as Boolean

        else ->
            function(first, second) as Unit
    }

    private companion object {
        const val CALIBRATION_HEALTHCARE = 0
        const val AUTO_CALIBRATION = 1
    }
}
