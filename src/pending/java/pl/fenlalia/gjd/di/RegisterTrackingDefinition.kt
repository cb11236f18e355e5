package pl.fenlalia.gjd.di

import app.analytics.RegisterTracking
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh RegisterTracking; sharing depends on Koin registration.
 */
class RegisterTrackingDefinition : Function2<Scope, a_2, RegisterTracking> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): RegisterTracking {
        return RegisterTracking()
    }
}
