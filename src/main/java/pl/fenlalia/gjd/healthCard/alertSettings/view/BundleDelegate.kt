package pl.fenlalia.gjd.healthCard.alertSettings.view

import androidx.fragment.app.Fragment

import kotlin.reflect.KProperty

class BundleDelegate(
    private val argumentName: String?,
    private val defaultValue: Any?,
    private val bundleKey: String?
) {

    // Lazily reads the argument from the fragment's arguments, falling back to the default value.
    @Suppress("DEPRECATION")
    operator fun getValue(thisRef: Any?, prop: KProperty<*>): Lazy<Any?> = lazy {
        // This cast throws unless the delegated property lives in a Fragment.
        val arguments = (thisRef as Fragment).arguments
        val bundle = if (bundleKey != null) arguments?.getBundle(bundleKey) else arguments
        // The key defaults to the property name; a stored null also falls back to defaultValue.
        bundle?.get(argumentName ?: prop.name) ?: defaultValue
    }
}
