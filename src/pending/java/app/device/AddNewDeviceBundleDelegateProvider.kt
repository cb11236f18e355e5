package app.device

import kotlin.reflect.KProperty
import pl.fenlalia.gjd.addNewDevice.AddNewDeviceBundleDelegate

class AddNewDeviceBundleDelegateProvider(private val key: String, private val defaultValue: Any?) {
    operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<Any?> {
        // The bundle delegate runs once, on the first read of the property.
        return lazy(AddNewDeviceBundleDelegate(thisRef, key, prop, defaultValue))
    }
}
