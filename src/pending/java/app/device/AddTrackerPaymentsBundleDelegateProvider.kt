package app.device

import kotlin.reflect.KProperty
import pl.fenlalia.gjd.addNewDevice.AddTrackerPaymentsBundleDelegate

class AddTrackerPaymentsBundleDelegateProvider(private val key: String, private val defaultValue: Any?) {
    operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<Any?> {
        // The payments bundle delegate runs once, on the first read of each property.
        return lazy(AddTrackerPaymentsBundleDelegate(thisRef, key, prop, defaultValue))
    }
}
