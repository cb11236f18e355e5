package pl.fenlalia.gjd.di

import app.core.AppTokenPreferences
import j6.a_2
import org.koin.core.scope.Scope

/**
 * The single constructor argument is resolved from the scope by its parameter type.
 */
internal object ApplicationModuleSingle25 :
	Function2<Scope, a_2, AppTokenPreferences> {
	override fun invoke(p1: Scope, p2: a_2): AppTokenPreferences =
		AppTokenPreferences(p1.get())
}
