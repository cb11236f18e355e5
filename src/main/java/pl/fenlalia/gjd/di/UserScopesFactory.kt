/*
 * Returns the same UserScopes value on every call, so its factory registration still hands out one
 * shared object.
 */
package pl.fenlalia.gjd.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.di4.UserScopes

internal object UserScopesFactory : Function2<Scope, ParametersHolder, UserScopes> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UserScopes = UserScopes
}
