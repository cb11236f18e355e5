package app.reminders

import android.app.Activity
import kotlin.reflect.KProperty

/**
 * Falls back to defaultValue when the owner is not an Activity, has no extras, lacks the key, or
 * holds null.
 */
class BundleDelegate<T>(val key: String, val defaultValue: T) {

    // reads the value stored under the key in the activity's extras on first access
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<T> {
        return lazy {
            val arguments = (thisRef as? Activity)?.intent?.extras ?: return@lazy defaultValue
            if (!arguments.containsKey(key)) {
                return@lazy defaultValue
            }

            // T is erased, so this cast checks nothing; a value of the wrong type fails only where
            // it is used.
            arguments.get(key) as? T ?: defaultValue
        }
    }
}
