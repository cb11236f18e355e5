/*
 * Gives each delegated property a lazy value, built on first read by BundleValueInitializer from
 * the key, default and tag.
 */
package app.childedit

import kotlin.reflect.KProperty

class ChildEditBundleDelegate(private val key: String, private val defaultValue: Any?, private val tag: String?) {
    operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<Any?> {
        return lazy(BundleValueInitializer(thisRef, key, prop, defaultValue, tag))
    }
}
