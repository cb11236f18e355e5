package pl.fenlalia.gjd.userregistration.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

public class StringArgumentLoaderA(
	private val owner: Any, private val argumentName: String?,
	private val property: KProperty<*>, private val defaultValue: Any?, private val fieldName: String,
) : () -> String {

	override fun invoke(): String {
		val fragment = owner as Fragment
		// Fragment arguments are used only when they contain the key, otherwise the activity intent extras
		val args = fragment.arguments?.takeIf { it.containsKey(fieldName) }
			?: fragment.activity?.intent?.extras
			?: Bundle()

		// The value is looked up by argumentName, or by the property name when that is null. A
		// missing or non-String value falls back to defaultValue, which must then be a non-null
		// String.
		return (args.get(argumentName ?: property.name) as? String) ?: defaultValue as String

	}

}
