package pl.fenlalia.gjd.di

import app.analytics.AnalyticsTracker
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh AnalyticsTracker; sharing depends on Koin registration.
 */
class AnalyticsTrackerDefinition : Function2<Scope, a_2, AnalyticsTracker> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): AnalyticsTracker {
        return AnalyticsTracker()
    }
}
