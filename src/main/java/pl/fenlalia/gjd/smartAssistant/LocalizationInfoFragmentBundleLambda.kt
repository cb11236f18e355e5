package pl.fenlalia.gjd.smartAssistant

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class LocalizationInfoFragmentBundleLambda(val receiver: Any, val key: String?, val property: KProperty<*>, val defaultValue: Any?, val argumentsKey: String) : () -> Any? {

	// Uses the fragment arguments when they hold the key, else the hosting activity's intent extras
	override operator fun invoke(): Any {
		val fragment = receiver as Fragment
		// Arguments win only when they contain argumentsKey, which may differ from the key read
		// below. With no activity, an empty Bundle is used.
		val extras = fragment.arguments?.takeIf { it.containsKey(argumentsKey) } ?: fragment.activity?.intent?.extras ?: Bundle()
		val propertyKey = key ?: property.name
		return extras.get(propertyKey) as? Long ?: defaultValue as Long
	}
}
