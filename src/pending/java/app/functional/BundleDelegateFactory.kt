/*
 * Hands out a Lazy that builds one BundleDelegate for the given owner and property on first access
 * and reuses it afterwards.
 */
package app.functional

import kotlin.reflect.KProperty

class BundleDelegateFactory(
    val key: String,
    val defaultValue: Any?,
    val name: String
) {
    fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<Any?> {
        val bundleKey = key
        val fallback = defaultValue
        val delegateName = name
        // The default lazy mode synchronizes this first build across threads.
        return lazy {
            BundleDelegate(thisRef = thisRef, key = bundleKey, property = prop, defaultValue = fallback, name = delegateName)
        }
    }
}
