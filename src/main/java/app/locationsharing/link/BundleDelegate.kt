/*
 * Lazily reads a keyed value from the host Activity's intent extras, falling back to the default
 * when there is no value or no Activity.
 */
package app.locationsharing.link

import android.app.Activity
import kotlin.reflect.KProperty

class BundleDelegate constructor(
    private val key: String,
    private val defaultValue: Any?,

    ) {

    operator fun provideDelegate(
        thisRef: Any?,
        prop: KProperty<*>
    ) = lazy {
        (thisRef as? Activity)?.intent?.extras?.get(key) ?: defaultValue
    }
}
