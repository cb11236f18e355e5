/*
 * Turns a bundle key and default into a lazily computed property, built on first read by
 * BundleDelegateInitializer from the owner, key, property and default.
 */
package pl.fenlalia.gjd.packages

import kotlin.reflect.KProperty

class BundleArgDelegate(
    private val key: String,
    private val defaultValue: Any?,
) {
    operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>) =
        lazy(BundleDelegateInitializer(thisRef, key, prop, defaultValue))
}
