/*
 * Lets a TrackerIdHolder property be declared with by; on first access
 * AddTrackerPaymentsBundleReader gets the owner, key, property and default to produce it.
 */
package app.device

import kotlin.reflect.KProperty
import pl.fenlalia.gjd.addNewDevice.AddTrackerPaymentsBundleReader
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

class AddTrackerPaymentsBundleDelegateProvider(private val key: String, private val defaultValue: Any?) {
    operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<TrackerIdHolder> {
        // thisRef!! throws when the delegate has no receiver object.
        return lazy(AddTrackerPaymentsBundleReader(thisRef!!, key, prop, defaultValue))
    }
}
