/*
 * Holds a key and a default value and hands out a Lazy built from them, the activity and the
 * property, so the value is computed on first access.
 */
package app.calibration

import kotlin.reflect.KProperty
import pl.fenlalia.gjd.healthCard.calibration.view.`CalibrationProcessActivity$special$$inlined$bundleDelegate$default$1$1`

class BundleDelegate(val key: String, val defaultValue: Any?) {

    fun bundleValue(activity: Any?, prop: KProperty<*>): Lazy<Any?> {
        return lazy(`CalibrationProcessActivity$special$$inlined$bundleDelegate$default$1$1`(activity, key, prop, defaultValue))
    }

}
