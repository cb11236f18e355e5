/*
 * Supplies a lazy value for a delegated property, built by BtsInfoBundleDelegate from the owner,
 * the property, the key, the default value and the bundle key.
 */
package app.dialogs3

import pl.fenlalia.gjd.dialogs.BtsInfoBundleDelegate
import kotlin.reflect.KProperty

class BundleArgDelegate(private val key: String, private val defaultValue: Any?, private val bundleKey: String) {

    operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<Any?> {
        return lazy(BtsInfoBundleDelegate(thisRef, key, prop, defaultValue, bundleKey))
    }
}
