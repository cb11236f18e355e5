/*
 * Makes a new EventSubjectHolder per invocation; whether it is shared depends on how the module
 * registers it.
 */
package pl.fenlalia.gjd.di

import app.core.EventSubjectHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventSubjectHolderDefinition :
	Function2<Scope, ParametersHolder, EventSubjectHolder> {
	override fun invoke(p1: Scope, p2: ParametersHolder): EventSubjectHolder =
		EventSubjectHolder()
}
