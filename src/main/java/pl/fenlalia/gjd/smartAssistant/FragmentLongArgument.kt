/*
 * Resolves a lazily read Long by looking in the fragment's arguments, then the activity's intent
 * extras, then an empty Bundle.
 */
package pl.fenlalia.gjd.smartAssistant

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * Reads a Long from the fragment's arguments, falling back to the hosting activity's intent extras.
 */
class FragmentLongArgument(
    private val fragment: Any,
    private val default_longbelow: String?,
    private val property: KProperty<*>,
    private val default_value: Long?,
    private val key: String
) : () -> Long {
    override fun invoke(): Long {
        val fragment = fragment as Fragment
        // Arguments are chosen only when they contain key; otherwise the intent extras are used,
        // so the lookup always has some bundle.
        val bundle = fragment.arguments?.takeIf { it.containsKey(key) } ?: fragment.activity?.intent?.extras
                ?: Bundle()

        // The lookup name is default_longbelow, or the property name when that is null. A missing
        // or non-Long value falls back to default_value, and with no default it throws.
        return bundle.get(default_longbelow ?: property.name) as? Long
                ?: default_value
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Long")
    }
}
