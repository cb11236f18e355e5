package pl.fenlalia.gjd.di

import analytics.AnalyticsTracker5
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh AnalyticsTracker5; sharing depends on Koin registration.
 */
class AnalyticsTracker5Definition : Function2<Scope, ParametersHolder, AnalyticsTracker5> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AnalyticsTracker5 {
        return AnalyticsTracker5()
    }
}
