/*
 * Koin definition that constructs a fresh PinAnalyticsProvider every time it runs, ignoring both
 * the scope and the supplied parameters.
 */
package pl.fenlalia.gjd.di

import app.analytics.PinAnalyticsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PinAnalyticsProviderDefinition : Function2<Scope, ParametersHolder, PinAnalyticsProvider> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PinAnalyticsProvider {
        return PinAnalyticsProvider()
    }
}
