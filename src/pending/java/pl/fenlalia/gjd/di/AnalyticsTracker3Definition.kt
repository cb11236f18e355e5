package pl.fenlalia.gjd.di

import app.analytics.AnalyticsTracker3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh AnalyticsTracker3; sharing depends on Koin registration.
 */
class AnalyticsTracker3Definition : Function2<Scope, ParametersHolder, AnalyticsTracker3> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AnalyticsTracker3 {
        return AnalyticsTracker3()
    }
}
