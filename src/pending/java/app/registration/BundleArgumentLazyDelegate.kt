/*
 * Property-delegate provider. For each delegated property, provideDelegate wraps a
 * BundleDelegate2, built from the owner, property and stored settings, in lazy, so it first runs
 * when the property is read and its result is kept afterwards.
 */
package app.registration

import kotlin.reflect.KProperty
import pl.fenlalia.gjd.userregistration.view.BundleDelegate2

class BundleArgumentLazyDelegate(
    val argumentName: String,
    val defaultValue: Any?,
    val fieldName: String,
) {
    operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<Any?> {
        return lazy(
            BundleDelegate2(
                thisRef,
                argumentName,
                prop,
                defaultValue,
                fieldName
                )
        )
    }
}
