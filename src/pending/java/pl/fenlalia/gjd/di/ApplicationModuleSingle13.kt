package pl.fenlalia.gjd.di

import app.dialogs.ContextHolder
import j6.a_2
import org.koin.core.scope.Scope

/**
 * The single constructor argument is resolved from the scope by its parameter type.
 */
internal object ApplicationModuleSingle13 : Function2<Scope, a_2, ContextHolder> {
	override fun invoke(p1: Scope, p2: a_2): ContextHolder =
		ContextHolder(p1.get())
}
