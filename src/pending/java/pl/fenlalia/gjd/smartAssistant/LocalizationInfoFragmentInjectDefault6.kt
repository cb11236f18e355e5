/*
 * Returns the Gson instance registered in the Koin scope of callbacks, queried afresh on each
 * invoke with qualifier and parameters.
 */
package pl.fenlalia.gjd.smartAssistant

import android.content.ComponentCallbacks
import com.google.gson.Gson
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Holds only lookup arguments, never a resolved value.
 */
class LocalizationInfoFragmentInjectDefault6(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parameters: ParametersDefinition?) : () -> Any? {

	override operator fun invoke(): Any {
		return callbacks
				.getKoinScope()
				.get(Gson::class, qualifier, parameters)
	}
}
