package pl.fenlalia.gjd.healthCard.medicationReminder.view

import android.app.Activity
import android.os.Bundle
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

class TrackerIdHolderBundleProvider(
    private val activity: Activity,
    private val key: String?,
    private val property: KProperty<*>,
    private val defaultValue: Any?
) : () -> TrackerIdHolder {

    // Reads the holder from the intent extras, falling back to the default value
    override fun invoke(): TrackerIdHolder {
        // The key defaults to the property name. When the value is absent or not a holder, the
        // cast on the default throws if that default is null.
        return (activity.intent?.extras ?: Bundle())[key ?: property.name] as? TrackerIdHolder
            ?: defaultValue as TrackerIdHolder
    }

}
