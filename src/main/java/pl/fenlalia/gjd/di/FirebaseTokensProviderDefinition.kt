/*
 * Builds a FirebaseTokensProvider from one dependency the scope resolves by the constructor's
 * parameter type; a missing definition fails resolution.
 */
package pl.fenlalia.gjd.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.domain.FirebaseTokensProvider

internal object FirebaseTokensProviderDefinition :
	Function2<Scope, ParametersHolder, FirebaseTokensProvider> {
	override fun invoke(p1: Scope, p2: ParametersHolder): FirebaseTokensProvider =
		FirebaseTokensProvider(p1.get())
}
