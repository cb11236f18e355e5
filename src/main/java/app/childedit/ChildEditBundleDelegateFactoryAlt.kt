package app.childedit

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * Provides a lazily read fragment argument for a second child edit screen property.
 *
 * @property key bundle key, the property name is used when empty
 * @property defaultValue value used when the argument is missing
 * @property argumentName name of a nested bundle holding the argument
 */
class ChildEditBundleDelegateFactoryAlt<T>(
    val key: String, val defaultValue: Any?, val argumentName: String?
) {

    /**
     * The lookup runs on first access, so arguments set before the first read are seen. thisRef
     * must be a Fragment or the cast throws.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): Lazy<T> = lazy {
        val arguments = (thisRef as Fragment).arguments
        // defaultValue is returned when the nested bundle is absent, the key is absent, or the
        // stored value is null.
        val bundle = if (argumentName != null) arguments?.getBundle(argumentName) else arguments
        (bundle?.get(key.ifEmpty { property.name }) ?: defaultValue) as T
    }
}
