package pl.fenlalia.gjd.di

import analytics.DoMeasurementState
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh DoMeasurementState; sharing depends on Koin registration.
 */
class DoMeasurementStateDefinition : Function2<Scope, a_2, DoMeasurementState> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): DoMeasurementState {
        return DoMeasurementState()
    }
}
