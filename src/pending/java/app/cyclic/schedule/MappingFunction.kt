/*
 * Wraps a lambda as a BaseContract whose apply casts the mapped result according to kind.
 */
package app.cyclic.schedule

import app.functions.BaseContract
import app.measurement.DoMeasurementViewState

class MappingFunction(
    val mapper: (Any?) -> Any?,
    val kind: Int
) : BaseContract {
    override fun apply(value: Any?): Any {
        // Kind 0 casts to CyclicSettingsViewData, and any other kind, such as 1 or -1, casts to
        // DoMeasurementViewState. A mismatched or null result throws.
        return when (kind) {
            0 -> mapper.invoke(value) as CyclicSettingsViewData
            else -> {
                 mapper.invoke(value) as DoMeasurementViewState
            }
        }
    }
}
