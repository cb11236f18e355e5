package pl.fenlalia.gjd.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.SchedulersProvider

/**
 * Builds a new SchedulersProvider each time this runs, with no dependencies.
 */
internal object SchedulersProviderDefinition : Function2<Scope, ParametersHolder, SchedulersProvider> {
	override fun invoke(p1: Scope, p2: ParametersHolder): SchedulersProvider =
		SchedulersProvider()
}
