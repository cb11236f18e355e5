package pl.fenlalia.gjd.localizationSettings.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

/**
 * Reads a [TrackerIdHolder] from the fragment arguments when they contain [argumentKey],
 * otherwise from the host activity's intent extras; the value key defaults to the property name.
 */
class TrackerIdBundleLookup(
    private val fragment: Fragment,
    private val key: String?,
    private val property: KProperty<*>,
    private val default: TrackerIdHolder?,
    private val argumentKey: String
) : () -> TrackerIdHolder? {

    override fun invoke(): TrackerIdHolder? {
        // Arguments are used only if they contain argumentKey. Without them, activity extras are
        // used, and then an empty Bundle, which yields default.
        val bundle: Bundle = (fragment.arguments
            ?.takeIf { it.containsKey(argumentKey) }
            ?: fragment.activity?.intent?.extras)
            ?: Bundle()
        val value  = bundle.get(key ?: property.name)
        // A value of another type falls back to default instead of throwing.
        return (value as? TrackerIdHolder) ?: default
    }
}
