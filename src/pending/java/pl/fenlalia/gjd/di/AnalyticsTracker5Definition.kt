package pl.fenlalia.gjd.di

import analytics.AnalyticsTracker5
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh AnalyticsTracker5; sharing depends on Koin registration.
 */
class AnalyticsTracker5Definition : Function2<Scope, a_2, AnalyticsTracker5> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): AnalyticsTracker5 {
        return AnalyticsTracker5()
    }
}
