/*
 * Each invocation looks up the AnalyticsTracker in the Koin scope belonging to callbacks, using
 * the given qualifier and parameters.
 */
package pl.fenlalia.gjd.smartAssistant

import app.core.AnalyticsTracker

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LocalizationInfoFragmentInjectDefault2(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parameters: ParametersDefinition?) : () -> Any? {

	override operator fun invoke(): Any {
		// Koin throws when nothing matching is registered.
		return callbacks
				.getKoinScope()
				.get(AnalyticsTracker::class, qualifier, parameters)
	}
}
