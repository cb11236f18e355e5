package pl.fenlalia.gjd.di

import analytics.AnalyticsTracker6
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh AnalyticsTracker6; sharing depends on Koin registration.
 */
class AnalyticsTracker6Definition : Function2<Scope, ParametersHolder, AnalyticsTracker6> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AnalyticsTracker6 {
        return AnalyticsTracker6()
    }
}
