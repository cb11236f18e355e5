/*
 * Serves the scope's GJDApplication as SseLocalStorage, so storage calls land on the application
 * object itself.
 */
package pl.fenlalia.gjd.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.GJDApplication
import storage.SseLocalStorage

internal object SseLocalStorageDefinition : Function2<Scope, ParametersHolder, SseLocalStorage> {
	override fun invoke(p1: Scope, p2: ParametersHolder): SseLocalStorage =
		p1.get<GJDApplication>()
}
