package pl.fenlalia.gjd.healthCard.alertSettings.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

/**
 * Reads the [TrackerIdHolder] from the fragment arguments, falling back to the
 * extras of the hosting activity's intent and then to [defaultValue].
 */
class TrackerIdHolderArgumentLookup(
    private val thisRef: Fragment,
    private val key: String?,
    private val property: KProperty<*>,
    private val defaultValue: Any?,
    private val argumentsFieldName: String
) : () -> TrackerIdHolder {

    /**
     * If no source holds the entry, an empty Bundle is used, so the lookup never indexes a null
     * bundle.
     */
    override fun invoke(): TrackerIdHolder {
        val arguments = thisRef.arguments?.takeIf { it.containsKey(argumentsFieldName) }
            ?: thisRef.activity?.intent?.extras
            ?: Bundle()

        // A null key falls back to the property's name, and a value of another type falls back to
        // defaultValue.
        return arguments[key ?: property.name] as? TrackerIdHolder
            ?: defaultValue as TrackerIdHolder
    }
}
