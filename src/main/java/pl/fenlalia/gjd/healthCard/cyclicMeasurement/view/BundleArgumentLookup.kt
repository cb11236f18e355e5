/*
 * Resolves a TrackerIdHolder for a fragment property lazily, so the lookup runs only on first
 * read: provideDelegate wraps a BundleArgumentLookupImpl in lazy.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

typealias BundleKey = String?

class BundleArgumentDelegate(
	private val key: BundleKey,
	private val defaultValue: Any?,
	private val argumentsKey: String,
) {

	operator fun provideDelegate(thisRef: Any, property: KProperty<*>): Lazy<TrackerIdHolder> =
		lazy(BundleArgumentLookupImpl(thisRef, key, property, defaultValue, argumentsKey))

}

class BundleArgumentLookupImpl(
	val thisRef: Any,
	private val key: BundleKey,
	private val property: KProperty<*>,
	private val defaultValue: Any?,
	private val argumentsKey: String,
) : () -> TrackerIdHolder {
	
	override operator fun invoke(): TrackerIdHolder {
		val fragment = thisRef as Fragment
		// The arguments are used only if they contain argumentsKey; otherwise the activity's
		// intent extras are used, or else an empty Bundle.
		val arguments = fragment.arguments?.takeIf { it.containsKey(argumentsKey) }
			// Intent fallback
			?: fragment.activity?.intent?.extras
			?: Bundle()
		// A null key falls back to the property name, and a value that is missing or is not a
		// TrackerIdHolder yields defaultValue.
		return arguments.get(key ?: property.name) as? TrackerIdHolder
			?: defaultValue as TrackerIdHolder
	}
	
}
