/*
 * Exposes the GJDApplication already in the scope as its AppHandler, so no new object is created
 * here.
 */
package pl.fenlalia.gjd.di

import app.core.AppHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.GJDApplication

internal object AppHandlerDefinition : Function2<Scope, ParametersHolder, AppHandler> {
	override fun invoke(p1: Scope, p2: ParametersHolder): AppHandler =
		p1.get<GJDApplication>()
}
