package pl.fenlalia.gjd.di

import analytics.LoginState
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh LoginState; sharing depends on Koin registration.
 */
class LoginStateDefinition : Function2<Scope, a_2, LoginState> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): LoginState {
        return LoginState()
    }
}
