/*
 * Koin definition that creates a new DoMeasurementState from the analytics package each time it is
 * invoked, ignoring scope and parameters.
 */
package pl.fenlalia.gjd.di

import analytics.DoMeasurementState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DoMeasurementStateDefinition : Function2<Scope, ParametersHolder, DoMeasurementState> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DoMeasurementState {
        return DoMeasurementState()
    }
}
