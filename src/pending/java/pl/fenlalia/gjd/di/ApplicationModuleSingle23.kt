package pl.fenlalia.gjd.di

import app.core.AppHandler
import j6.a_2
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.GJDApplication

/**
 * Resolves to the GJDApplication instance, the same object served for SseLocalStorage.
 */
internal object ApplicationModuleSingle23 : Function2<Scope, a_2, AppHandler> {
	override fun invoke(p1: Scope, p2: a_2): AppHandler =
		p1.get<GJDApplication>()
}
