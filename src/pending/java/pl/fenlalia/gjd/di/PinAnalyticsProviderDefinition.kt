package pl.fenlalia.gjd.di

import app.analytics.PinAnalyticsProvider
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh PinAnalyticsProvider; sharing depends on Koin registration.
 */
class PinAnalyticsProviderDefinition : Function2<Scope, a_2, PinAnalyticsProvider> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): PinAnalyticsProvider {
        return PinAnalyticsProvider()
    }
}
