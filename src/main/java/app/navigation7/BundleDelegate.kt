package app.navigation7

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class BundleDelegate(
    private val name: String,
    private val default: Any?,
    private val key: String,
) {
    operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): Lazy<Any?> {
        // Value is read from the owning fragment's arguments on first access
        return lazy {
            val arguments = (thisRef as? Fragment)?.arguments
            // An empty key falls back to "name.propertyName"; a missing or null argument yields
            // default.
            arguments?.get(key.ifEmpty { "$name.${property.name}" }) ?: default
        }
    }
}
