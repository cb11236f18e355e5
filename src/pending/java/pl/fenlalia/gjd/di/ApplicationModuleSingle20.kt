package pl.fenlalia.gjd.di

import j6.a_2
import app.model2.SessionStore
import org.koin.core.scope.Scope

/**
 * Builds a new SessionStore each time this runs, with no dependencies.
 */
internal object ApplicationModuleSingle20 : Function2<Scope, a_2, SessionStore> {
	override fun invoke(p1: Scope, p2: a_2): SessionStore =
		SessionStore()
}
