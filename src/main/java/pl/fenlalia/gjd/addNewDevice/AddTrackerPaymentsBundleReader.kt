package pl.fenlalia.gjd.addNewDevice

import android.app.Activity
import android.os.BaseBundle
import android.os.Bundle
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

/** Reads a [TrackerIdHolder] extra of the activity's intent, keyed by [key] or else by the property name. */
class AddTrackerPaymentsBundleReader(
    private val source: Any,
    private val key: String?,
    private val property: KProperty<*>,
    private val defaultValue: Any?,
) : () -> TrackerIdHolder {
    override fun invoke(): TrackerIdHolder {
        val bundle: BaseBundle = (source as Activity).intent?.extras ?: Bundle()
        // A missing extra, or one that is not a TrackerIdHolder, falls back to defaultValue, which
        // must then be a TrackerIdHolder; a null default makes the cast throw.
        return (bundle[key ?: property.name] as? TrackerIdHolder) ?: defaultValue as TrackerIdHolder
    }
}
