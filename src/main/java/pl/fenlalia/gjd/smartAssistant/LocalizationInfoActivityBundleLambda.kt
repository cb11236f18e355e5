package pl.fenlalia.gjd.smartAssistant

import android.app.Activity
import android.os.Bundle
import kotlin.reflect.KProperty

class LocalizationInfoActivityBundleLambda(val receiver: Any, val key: String?, val property: KProperty<*>, val defaultValue: Any?) : () -> Any? {

	// Reads a Long from the intent extras, falling back to the default value
	override operator fun invoke(): Any {
		// A missing intent or extras is read as an empty Bundle.
		val extras = (receiver as Activity).intent?.extras ?: Bundle()
		val propertyKey = key ?: property.name
		// A missing or non-Long extra yields defaultValue. The key defaults to the property name.
		return extras.get(propertyKey) as? Long ?: defaultValue as Long
	}
}
