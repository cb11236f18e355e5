/*
 * Supplies AnalyticsConstants to Koin as a definition function with Koin's (Scope,
 * ParametersHolder) signature.
 */
package pl.fenlalia.gjd.di

import app.core.AnalyticsConstants
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * AnalyticsConstants factory.
 */
internal object AnalyticsConstantsFactory : Function2<Scope, ParametersHolder, AnalyticsConstants> {
    /**
     * Reads neither argument, so each call constructs a new instance.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AnalyticsConstants = AnalyticsConstants()
}
