/*
 * Koin definition that constructs a new app.analytics AnalyticsTracker per call, which is a
 * separate type from the app.core tracker returned elsewhere.
 */
package pl.fenlalia.gjd.di

import app.analytics.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalyticsTrackerDefinition : Function2<Scope, ParametersHolder, AnalyticsTracker> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AnalyticsTracker {
        return AnalyticsTracker()
    }
}
