package pl.fenlalia.gjd.di

import app.analytics.AnalyticsTracker3
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh AnalyticsTracker3; sharing depends on Koin registration.
 */
class AnalyticsTracker3Definition : Function2<Scope, a_2, AnalyticsTracker3> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): AnalyticsTracker3 {
        return AnalyticsTracker3()
    }
}
