/*
 * Koin definition creating a new AnalyticsQueue per invocation; neither the scope nor the passed
 * parameters are used.
 */
package pl.fenlalia.gjd.di

import app.analytics.AnalyticsQueue
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalyticsQueueDefinition : Function2<Scope, ParametersHolder, AnalyticsQueue> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AnalyticsQueue {
        return AnalyticsQueue()
    }
}
