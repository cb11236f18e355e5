/*
 * Property delegate returning a Lazy initialized by SmartAssistantFragmentBundleDelegate with the
 * owner and arguments.
 */
package pl.fenlalia.gjd.smartAssistant

import kotlin.reflect.KProperty

class BundleArgumentDelegate(
    private val key: String?,
    private val defaultValue: Any?,
    private val name: String?
) {
    /**
     * Every property read builds a new Lazy, so nothing is cached between reads.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>) =
        lazy(SmartAssistantFragmentBundleDelegate(thisRef, key, property, defaultValue, name))
}
