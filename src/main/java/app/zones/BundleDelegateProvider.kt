/*
 * Backs a property with an intent extra, read lazily and keyed by the given name or else the
 * property's name, with the default as fallback.
 */
package app.zones

import android.app.Activity
import kotlin.reflect.KProperty

class BundleDelegateProvider<T: Any?>(

	private val name: String?,

	private val default: T?

) {

	operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<T?> =

		lazy {
			@Suppress("UNCHECKED_CAST", "DEPRECATION")
			((thisRef as? Activity)?.intent?.extras?.get(name ?: prop.name) as? T) ?: default
		}
}
