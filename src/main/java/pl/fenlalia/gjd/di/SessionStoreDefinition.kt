/*
 * Creates a SessionStore with no constructor arguments each time it runs, reading nothing from the
 * scope.
 */
package pl.fenlalia.gjd.di

import org.koin.core.parameter.ParametersHolder
import app.model2.SessionStore
import org.koin.core.scope.Scope

internal object SessionStoreDefinition : Function2<Scope, ParametersHolder, SessionStore> {
	override fun invoke(p1: Scope, p2: ParametersHolder): SessionStore =
		SessionStore()
}
