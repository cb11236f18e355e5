package pl.fenlalia.gjd.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApplicationSingleton

/**
 * Builds a new ApplicationSingleton each time this runs, with no dependencies.
 */
internal object ApplicationModuleSingle24 : Function2<Scope, ParametersHolder, ApplicationSingleton> {
	override fun invoke(p1: Scope, p2: ParametersHolder): ApplicationSingleton =
		ApplicationSingleton()
}
