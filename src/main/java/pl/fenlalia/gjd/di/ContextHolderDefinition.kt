/*
 * Wraps one scope-resolved dependency in a new ContextHolder, chosen by the constructor's
 * parameter type.
 */
package pl.fenlalia.gjd.di

import app.dialogs.ContextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextHolderDefinition : Function2<Scope, ParametersHolder, ContextHolder> {
	override fun invoke(p1: Scope, p2: ParametersHolder): ContextHolder =
		ContextHolder(p1.get())
}
