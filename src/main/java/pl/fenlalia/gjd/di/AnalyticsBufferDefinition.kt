/*
 * Supplies a Koin definition function that builds an AnalyticsBuffer when the container invokes
 * it.
 */
package pl.fenlalia.gjd.di

import app.analytics.AnalyticsBuffer
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal class AnalyticsBufferDefinition : Lambda<AnalyticsBuffer>(2), Function2<Scope, ParametersHolder, AnalyticsBuffer> {
    /**
     * Ignores both the scope and the parameters; each call constructs a new buffer with no
     * dependencies.
     */
    public override fun invoke(factory: Scope, it: ParametersHolder): AnalyticsBuffer = AnalyticsBuffer()
}
