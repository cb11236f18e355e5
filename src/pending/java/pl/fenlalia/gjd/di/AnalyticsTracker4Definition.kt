package pl.fenlalia.gjd.di

import app.analytics.AnalyticsTracker4
import org.koin.core.parameter.ParametersHolder
import app.model2.OperatorProvider
import org.koin.core.scope.Scope

/**
 * Koin factory for AnalyticsTracker4; OperatorProvider must be resolvable from this scope.
 */
class AnalyticsTracker4Definition : Function2<Scope, ParametersHolder, AnalyticsTracker4> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AnalyticsTracker4 {
        // A missing OperatorProvider definition makes Koin throw before construction.
        return AnalyticsTracker4(scope.get<OperatorProvider>())
    }
}
