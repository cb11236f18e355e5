package pl.fenlalia.gjd.di

import analytics.AnalyticsTracker6
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh AnalyticsTracker6; sharing depends on Koin registration.
 */
class AnalyticsTracker6Definition : Function2<Scope, a_2, AnalyticsTracker6> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): AnalyticsTracker6 {
        return AnalyticsTracker6()
    }
}
