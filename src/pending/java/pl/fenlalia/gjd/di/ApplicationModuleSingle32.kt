package pl.fenlalia.gjd.di

import app.core.AppTokenInfoProvider
import j6.a_2
import org.koin.core.scope.Scope

/**
 * All four constructor arguments are resolved from the scope by their parameter types.
 */
internal object ApplicationModuleSingle32 :
	Function2<Scope, a_2, AppTokenInfoProvider> {
	override fun invoke(p1: Scope, p2: a_2): AppTokenInfoProvider =
		AppTokenInfoProvider(
			p1.get(),
			p1.get(),
			p1.get(),
			p1.get()
		)
}
