/*
 * Supplies property delegates: each delegated property gets a lazy value whose initializer
 * receives the owner, the bundle key, the property and the default value.
 */
package app.caldetor

import app.ui.delegates.PropertyModifiers
import pl.fenlalia.gjd.caldeTor.`CaldeTorActivity$special$$inlined$bundleDelegate$default$1$1`

class BundleArgDelegate(
    private val bundleKey: String?,
    private val defaultValue: Any?
) {
    fun provideDelegate(
        thisRef: Any?, prop: PropertyModifiers
    ): Lazy<Any?> = lazy(
        `CaldeTorActivity$special$$inlined$bundleDelegate$default$1$1`(thisRef, bundleKey, prop, defaultValue)
    )
}
