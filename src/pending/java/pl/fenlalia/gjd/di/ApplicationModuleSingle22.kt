package pl.fenlalia.gjd.di

import j6.a_2
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.GJDApplication
import storage.SseLocalStorage

/**
 * Resolves to the GJDApplication instance itself, not to a separate storage object.
 */
internal object ApplicationModuleSingle22 : Function2<Scope, a_2, SseLocalStorage> {
	override fun invoke(p1: Scope, p2: a_2): SseLocalStorage =
		p1.get<GJDApplication>()
}
