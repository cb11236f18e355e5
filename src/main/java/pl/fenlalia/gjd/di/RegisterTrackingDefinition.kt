/*
 * Koin definition creating a new RegisterTracking instance per invocation, with nothing resolved
 * from the scope and the parameters unread.
 */
package pl.fenlalia.gjd.di

import app.analytics.RegisterTracking
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegisterTrackingDefinition : Function2<Scope, ParametersHolder, RegisterTracking> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RegisterTracking {
        return RegisterTracking()
    }
}
