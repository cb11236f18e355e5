/*
 * Koin definition that creates a new analytics LoginState per invocation, using neither the scope
 * nor the parameters.
 */
package pl.fenlalia.gjd.di

import analytics.LoginState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginStateDefinition : Function2<Scope, ParametersHolder, LoginState> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LoginState {
        return LoginState()
    }
}
