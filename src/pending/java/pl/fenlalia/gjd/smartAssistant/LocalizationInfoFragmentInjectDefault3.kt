/*
 * Supplies a LocalizableAvatarProvider on invocation by querying the Koin scope tied to callbacks
 * with the stored qualifier and parameters.
 */
package pl.fenlalia.gjd.smartAssistant

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.fenlalia.gjd.image.LocalizableAvatarProvider

/**
 * Null qualifier and parameters mean a plain lookup by type.
 */
class LocalizationInfoFragmentInjectDefault3(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parameters: ParametersDefinition?) : () -> Any? {

	override operator fun invoke(): Any {
		return callbacks
				.getKoinScope()
				.get(LocalizableAvatarProvider::class, qualifier, parameters)
	}
}
