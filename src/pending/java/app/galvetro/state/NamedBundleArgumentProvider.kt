/*
 * Provides a lazy delegate: namedBundleValue runs once, on first read, with key, secondaryKey,
 * property and default.
 */
package app.galvetro.state

import app.ui.delegates.PropertyModifiers

class NamedBundleArgumentProvider(
    val key: String?,
    val defaultValue: Any?,
    val secondaryKey: String?
) {
    fun provideDelegate(
        thisRef: Any?,
        prop: PropertyModifiers
    ): Lazy<Any?> =
        lazy { namedBundleValue(thisRef, key, prop, defaultValue, secondaryKey) }
}
