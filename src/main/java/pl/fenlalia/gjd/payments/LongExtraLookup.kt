package pl.fenlalia.gjd.payments

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * Reads a Long from the fragment arguments, falling back to the hosting activity's intent extras
 * and finally to the given default value.
 */
class LongExtraLookup(
    val owner: Any?,
    val key: String?,
    val property: KProperty<*>,
    val defaultValue: Any?,
    val extraName: String?
) : () -> Any? {
    override fun invoke(): Any? {
        val fragment = owner as Fragment
        // Arguments are used only when they contain extraName; otherwise the activity's extras are
        // used, then an empty bundle.
        var bundle = fragment.arguments?.takeIf { it.containsKey(extraName) }
        bundle = bundle ?: fragment.activity?.intent?.extras
        bundle = bundle ?: Bundle()
        // A missing or non-Long value falls back to defaultValue, which must itself be a Long; a
        // null default fails this cast.
        return bundle.get(key ?: property.name) as? Long ?: defaultValue as Long
    }

}
