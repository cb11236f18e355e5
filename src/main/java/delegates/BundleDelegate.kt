package delegates

import android.app.Activity
import kotlin.reflect.KProperty

class BundleDelegate(
    val key: String?,
    val defaultValue: Any?
) {
    /**
     * Extras are read on first access to the returned Lazy. A non-Activity owner, a missing key or
     * a stored null yields defaultValue.
     */
    operator fun getValue(thisRef: Any?, prop: KProperty<*>): Lazy<Any?> {
        return lazy {
            // Reads the value from the owning activity's intent extras
            val extras = (thisRef as? Activity)?.intent?.extras
            extras?.get(key) ?: defaultValue
        }
    }
}
