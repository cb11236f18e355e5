/*
 * Provides a Koin definition function that returns a CalibrationInfoObservable.
 */
package pl.fenlalia.gjd.di

import analytics.CalibrationInfoObservable
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal class CalibrationInfoObservableDefinition : Lambda<CalibrationInfoObservable>(2), Function2<Scope, ParametersHolder, CalibrationInfoObservable> {
    /**
     * Neither the scope nor the parameters are read, so the observable is created without any
     * injected dependencies on every invocation.
     */
    public override fun invoke(factory: Scope, it: ParametersHolder): CalibrationInfoObservable =
            CalibrationInfoObservable()
}
