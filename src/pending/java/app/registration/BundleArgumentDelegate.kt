/*
 * Property-delegate provider. provideDelegate passes a BundleDelegate1, built from the owner, the
 * property and this object's settings, to lazy as its initializer, so the value is computed on
 * first access and then reused.
 */
package app.registration

import kotlin.reflect.KProperty
import pl.fenlalia.gjd.userregistration.view.BundleDelegate1

class BundleArgumentDelegate(
    val argumentName: String,
    val defaultValue: Any?,
    val fieldName: String,
) {
    operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<Any?> {
        return lazy(
            BundleDelegate1(
                thisRef,
                argumentName,
                prop,
                defaultValue,
                fieldName
                )
        )
    }
}
