/*
 * Supplies the AppContextHolder definition, whose one constructor argument the scope resolves by
 * the parameter's type.
 */
package pl.fenlalia.gjd.di

import org.koin.core.parameter.ParametersHolder
import app.model2.AppContextHolder
import org.koin.core.scope.Scope

internal object AppContextHolderDefinition : Function2<Scope, ParametersHolder, AppContextHolder> {
	override fun invoke(p1: Scope, p2: ParametersHolder): AppContextHolder =
		AppContextHolder(p1.get())
}
