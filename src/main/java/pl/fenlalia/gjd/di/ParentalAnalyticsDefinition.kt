/*
 * Koin definition returning a newly created ParentalAnalytics on each invocation; it has no
 * dependencies and ignores its parameters.
 */
package pl.fenlalia.gjd.di

import app.analytics.ParentalAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ParentalAnalyticsDefinition : Function2<Scope, ParametersHolder, ParentalAnalytics> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ParentalAnalytics {
        return ParentalAnalytics()
    }
}
