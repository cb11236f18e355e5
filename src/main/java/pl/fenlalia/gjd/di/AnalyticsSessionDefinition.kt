/*
 * Koin definition that returns a newly constructed AnalyticsSession each time it runs, without
 * reading the scope or parameters.
 */
package pl.fenlalia.gjd.di

import app.analytics.AnalyticsSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalyticsSessionDefinition : Function2<Scope, ParametersHolder, AnalyticsSession> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AnalyticsSession {
        return AnalyticsSession()
    }
}
