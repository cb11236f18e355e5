/*
 * Supplies a Koin definition function that creates an AnalyticsEventTracker.
 */
package pl.fenlalia.gjd.di

import analytics.AnalyticsEventTracker
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal class AnalyticsModuleSingleOfDefault50 : Lambda<AnalyticsEventTracker>(2), Function2<Scope, ParametersHolder, AnalyticsEventTracker> {
    /**
     * Neither argument is used, so each call returns a new tracker built with its no-argument
     * constructor.
     */
    public override fun invoke(factory: Scope, it: ParametersHolder): AnalyticsEventTracker = AnalyticsEventTracker()
}
