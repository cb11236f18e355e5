/*
 * Provides a property delegate whose value is computed once, on first read, by
 * createBundleDelegate. That call receives the owner, the key, the property, the default value and
 * the store type.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import kotlin.reflect.KProperty

class BundleArgumentDelegate(
    private val key: String?,
    private val defaultValue: Any?,
    private val storeType: String?,
) {

    operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<Any?> {
        return lazy(
            createBundleDelegate(
                thisRef,
                key,
                prop,
                defaultValue,
                storeType
            )
        )
    }

}
