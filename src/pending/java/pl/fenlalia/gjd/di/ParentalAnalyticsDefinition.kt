package pl.fenlalia.gjd.di

import app.analytics.ParentalAnalytics
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh ParentalAnalytics; sharing depends on Koin registration.
 */
class ParentalAnalyticsDefinition : Function2<Scope, a_2, ParentalAnalytics> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): ParentalAnalytics {
        return ParentalAnalytics()
    }
}
