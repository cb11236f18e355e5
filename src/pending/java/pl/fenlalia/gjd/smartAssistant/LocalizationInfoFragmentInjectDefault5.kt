/*
 * Resolves LocalizableProvider through the Koin scope of callbacks on every invocation, with the
 * held qualifier and parameter definition.
 */
package pl.fenlalia.gjd.smartAssistant

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import localizable.LocalizableProvider

class LocalizationInfoFragmentInjectDefault5(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parameters: ParametersDefinition?) : () -> Any? {

	override operator fun invoke(): Any {
		// A missing definition makes Koin's get throw.
		return callbacks
				.getKoinScope()
				.get(LocalizableProvider::class, qualifier, parameters)
	}
}
