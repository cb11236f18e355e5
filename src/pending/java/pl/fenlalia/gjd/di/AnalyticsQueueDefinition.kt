package pl.fenlalia.gjd.di

import app.analytics.AnalyticsQueue
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh AnalyticsQueue; sharing depends on Koin registration.
 */
class AnalyticsQueueDefinition : Function2<Scope, a_2, AnalyticsQueue> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): AnalyticsQueue {
        return AnalyticsQueue()
    }
}
