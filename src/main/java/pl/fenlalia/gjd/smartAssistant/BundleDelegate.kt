package pl.fenlalia.gjd.smartAssistant

import android.app.Activity
import kotlin.reflect.KProperty

class BundleDelegate(private val key: String?, private val defaultValue: Any?) {

    /**
     * The lookup runs once, on first access, and is cached. If thisRef is not an Activity,
     * defaultValue is returned.
     */
    operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<Any?> {
        return lazy {
            // Reads the value from the hosting activity's intent extras, falling back to the default
            val extras = (thisRef as? Activity)?.intent?.extras
            extras?.get(key ?: prop.name) ?: defaultValue
        }
    }
}
