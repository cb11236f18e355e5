/*
 * Fetches a YouTubePlayerHelper from the Koin scope of callbacks whenever invoked, passing
 * qualifier and parameters through unchanged.
 */
package pl.fenlalia.gjd.smartAssistant

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import youtube.player.YouTubePlayerHelper

class LocalizationInfoFragmentInjectDefault1(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parameters: ParametersDefinition?) : () -> Any? {

	override operator fun invoke(): Any {
		// No caching here: every call asks the scope again.
		return callbacks
				.getKoinScope()
				.get(YouTubePlayerHelper::class, qualifier, parameters)
	}
}
