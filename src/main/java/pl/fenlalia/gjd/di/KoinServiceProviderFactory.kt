/*
 * Wraps the Koin container that owns the invoking scope in a KoinServiceProvider; the
 * ParametersHolder argument is never read.
 */
package pl.fenlalia.gjd.di

import app.core.KoinServiceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinServiceProviderFactory : Function2<Scope, ParametersHolder, KoinServiceProvider> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): KoinServiceProvider = KoinServiceProvider(
        koin = scope.getKoin(),
    )
}
