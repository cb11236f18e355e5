/*
 * Property-delegate provider. When a property is declared with `by`, provideDelegate builds a
 * BundleDelegateDefault1 from the owner, property and stored settings, and hands it to lazy, so it
 * runs on first read and its result is cached.
 */
package app.registration

import kotlin.reflect.KProperty
import pl.fenlalia.gjd.userregistration.view.BundleDelegateDefault1

class BundleArgumentDefaultDelegate(
    val argumentName: String,
    val defaultValue: Any?,
    val fieldName: String,
) {
    operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<Any?> {
        return lazy(
            BundleDelegateDefault1(
                thisRef,
                argumentName,
                prop,
                defaultValue,
                fieldName
                )
        )
    }
}
