package permissions

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * A fragment's argument: from its arguments when they hold fieldName, else from its activity's intent extras
 * (where the screen's starter put it), else defaultValue.
 */
class BundleArgumentDelegate<T>(
    private val key: String?,
    private val defaultValue: T,
    private val fieldName: String,
) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val bundle = thisRef.arguments?.takeIf { it.containsKey(fieldName) }
            ?: thisRef.activity?.intent?.extras
            ?: Bundle()
        return bundle.get(key ?: property.name) as? T ?: defaultValue
    }
}
