package pl.fenlalia.gjd.smartAssistant

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * Delegate used to obtain values from fragment's or activity's arguments.
 * @param argumentKey The key under which the value is stored in arguments.
 * @param defaultValue The value to return if fragment doesn't contain requested value.
 * @param fallbackKey The key under which the value is stored in activities intent.
 * */
class FragmentBundleDelegate(
    private val argumentKey: String?,
    private val defaultValue: Any?,
    private val fallbackKey: String?
) {

    operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<Any?> {
        // The value is resolved once and cached, so an early read keeps defaultValue even after
        // the fragment is attached.
        return lazy {
            val fragment = thisRef as? Fragment
            val name = argumentKey ?: prop.name
            // The lookup order is fragment arguments, then the activity intent under fallbackKey
            // or the same name, then defaultValue. A stored null falls through.
            fragment?.arguments?.get(name)
                ?: fragment?.activity?.intent?.extras?.get(fallbackKey ?: name)
                ?: defaultValue
        }
    }
}
