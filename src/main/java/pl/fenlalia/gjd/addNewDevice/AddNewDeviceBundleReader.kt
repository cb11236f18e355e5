package pl.fenlalia.gjd.addNewDevice

import android.app.Activity
import android.os.BaseBundle
import android.os.Bundle
import kotlin.reflect.KProperty

/** Reads a String extra of the activity's intent, keyed by [key] or else by the property name. */
class AddNewDeviceBundleReader(
    private val source: Any,
    private val key: String?,
    private val property: KProperty<*>,
    private val defaultValue: Any?,
) : () -> String? {
    override fun invoke(): String? {
        // With no extras, or a value under the key that is not a String, the default is returned.
        val bundle: BaseBundle = (source as Activity).intent?.extras ?: Bundle()
        return bundle[key ?: property.name] as? String ?: defaultValue as String?
    }
}
