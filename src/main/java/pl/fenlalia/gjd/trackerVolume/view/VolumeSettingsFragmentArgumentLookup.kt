/*
 * Supplies a tracker ID holder to a lazy fragment property, reading it from the fragment arguments
 * or from the host activity's intent extras.
 */
package pl.fenlalia.gjd.trackerVolume.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import kotlin.reflect.KProperty

class TrackerIdHolderArgumentLookup(
    private val fragment: Fragment,
    private val key: String?,
    private val property: KProperty<*>,
    private val defaultHolder: TrackerIdHolder?,
    private val argumentKey: String
) : () -> TrackerIdHolder? {
    override fun invoke(): TrackerIdHolder? {
        // Falls back to the hosting activity's intent extras when the fragment arguments lack the key
        val argumentsBundle = fragment.arguments?.takeIf { it.containsKey(argumentKey) } ?: run {
            fragment.activity?.intent?.extras ?: Bundle()
        }
        // Uses key, or the property name when key is null, and returns defaultHolder when the
        // value is missing or not a TrackerIdHolder.
        val argument = argumentsBundle[key ?: property.name] as? TrackerIdHolder
        return argument ?: defaultHolder
    }
}
