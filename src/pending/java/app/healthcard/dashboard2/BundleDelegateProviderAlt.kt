package app.healthcard.dashboard2

import kotlin.reflect.KProperty
import pl.fenlalia.gjd.healthCard.dashboard.view.PaymentsActivityBundleDelegateAlt

// Reads the value stored under bundleKey lazily, falling back to defaultValue.
class BundleDelegateProviderAlt(
    val bundleKey: String,
    val defaultValue: Any?
){
    /**
     * A fresh Lazy is created per property read, so caching lasts only within one Lazy.
     */
    operator fun getValue(thisRef: Any?, prop: KProperty<*>): Lazy<Any?> {
        return lazy(PaymentsActivityBundleDelegateAlt(thisRef, bundleKey, prop, defaultValue))
    }
}
