package pl.fenlalia.gjd.di

import j6.a_2
import org.koin.core.scope.Scope
import unnamed.ApplicationSingleton

/**
 * Builds a new ApplicationSingleton each time this runs, with no dependencies.
 */
internal object ApplicationModuleSingle24 : Function2<Scope, a_2, ApplicationSingleton> {
	override fun invoke(p1: Scope, p2: a_2): ApplicationSingleton =
		ApplicationSingleton()
}
