package pl.fenlalia.gjd.di

import app.analytics.AnalyticsSession
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh AnalyticsSession; sharing depends on Koin registration.
 */
class AnalyticsSessionDefinition : Function2<Scope, a_2, AnalyticsSession> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): AnalyticsSession {
        return AnalyticsSession()
    }
}
