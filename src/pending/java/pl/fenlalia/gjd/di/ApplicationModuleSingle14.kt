package pl.fenlalia.gjd.di

import j6.a_2
import app.model2.AppContextHolder
import org.koin.core.scope.Scope

/**
 * The single constructor argument is resolved from the scope by its parameter type.
 */
internal object ApplicationModuleSingle14 : Function2<Scope, a_2, AppContextHolder> {
	override fun invoke(p1: Scope, p2: a_2): AppContextHolder =
		AppContextHolder(p1.get())
}
