package app.onboarding3

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class BundleDelegate <T : Any?>(
    val key: String?, val defaultValue: T?, val argName: String?
) {

  /**
   * Lazily reads the value from the fragment arguments, falling back to [defaultValue].
   */
  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): Lazy<T> {
    // The value is read once, on first access. thisRef must be a Fragment, or the cast throws.
    return lazy {
      val arguments = (thisRef as Fragment).arguments
      // A null key falls back to the property name.
      val name = key ?: property.name
      (arguments?.get(name) ?: defaultValue) as T
    }
  }
}
