/*
 * Provides a Koin definition function that constructs a FiamLog.
 */
package pl.fenlalia.gjd.di

import analytics.FiamLog
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal class FiamLogDefinition : Lambda<FiamLog>(2), Function2<Scope, ParametersHolder, FiamLog> {
    /**
     * Nothing is resolved from the scope or parameters, so each call returns a new FiamLog.
     */
    public override fun invoke(factory: Scope, it: ParametersHolder): FiamLog = FiamLog()
}
