/*
 * Builds a TelephonyInfoProvider around one dependency that the scope resolves from the
 * constructor's parameter type.
 */
package pl.fenlalia.gjd.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.utils.TelephonyInfoProvider

internal object TelephonyInfoProviderDefinition :
	Function2<Scope, ParametersHolder, TelephonyInfoProvider> {
	override fun invoke(p1: Scope, p2: ParametersHolder): TelephonyInfoProvider =
		TelephonyInfoProvider(p1.get())
}
