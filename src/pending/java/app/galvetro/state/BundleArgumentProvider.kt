/*
 * Provides a lazy delegate: bundleValue runs once, on first read, with key, property and default.
 */
package app.galvetro.state

import app.ui.delegates.PropertyModifiers

class BundleArgumentProvider(val key: String?, val defaultValue: Any?) {
    fun provideDelegate(
            thisRef: Any?,
            prop: PropertyModifiers
    ): Lazy<Any?> = lazy { bundleValue(thisRef, key, prop, defaultValue) }
}
