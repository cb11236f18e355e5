/*
 * Lets a String? property be declared with by, reading it lazily through AddNewDeviceBundleReader
 * with the owner, key, property and default.
 */
package app.device

import kotlin.reflect.KProperty
import pl.fenlalia.gjd.addNewDevice.AddNewDeviceBundleReader

class AddNewDeviceBundleDelegateProvider(private val key: String, private val defaultValue: Any?) {
    operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<String?> {
        // thisRef!! throws when the delegate has no receiver object.
        return lazy(AddNewDeviceBundleReader(thisRef!!, key, prop, defaultValue))
    }
}
