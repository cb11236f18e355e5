/*
 * Builds an AppTokenInfoProvider whose four constructor arguments are each resolved from the scope
 * by parameter type; injection-time parameters are ignored.
 */
package pl.fenlalia.gjd.di

import app.core.AppTokenInfoProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppTokenInfoProviderDefinition :
	Function2<Scope, ParametersHolder, AppTokenInfoProvider> {
	override fun invoke(p1: Scope, p2: ParametersHolder): AppTokenInfoProvider =
		AppTokenInfoProvider(
			p1.get(),
			p1.get(),
			p1.get(),
			p1.get()
		)
}
