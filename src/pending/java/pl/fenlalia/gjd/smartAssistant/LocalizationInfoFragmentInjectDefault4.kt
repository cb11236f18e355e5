/*
 * Looks up ZoneBundleFactory in the Koin scope of callbacks each time invoke runs, forwarding
 * qualifier and parameters as given.
 */
package pl.fenlalia.gjd.smartAssistant

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.zones.ZoneBundleFactory

class LocalizationInfoFragmentInjectDefault4(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parameters: ParametersDefinition?) : () -> Any? {

	override operator fun invoke(): Any {
		// The result is typed Any, so callers must cast it.
		return callbacks
				.getKoinScope()
				.get(ZoneBundleFactory::class, qualifier, parameters)
	}
}
