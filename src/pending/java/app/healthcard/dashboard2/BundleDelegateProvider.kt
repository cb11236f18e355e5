package app.healthcard.dashboard2

import kotlin.reflect.KProperty
import pl.fenlalia.gjd.healthCard.dashboard.view.PaymentsActivityBundleDelegate

// Reads the value stored under bundleKey lazily, falling back to defaultValue.
class BundleDelegateProvider(
    val bundleKey: String,
    val defaultValue: Any?
){
    /**
     * Builds a new Lazy on every property read, so nothing is cached between reads.
     */
    operator fun getValue(thisRef: Any?, prop: KProperty<*>): Lazy<Any?> {
        return lazy(PaymentsActivityBundleDelegate(thisRef, bundleKey, prop, defaultValue))
    }
}
