/*
 * Creates a fresh Constants instance on each invocation; it needs nothing from the scope.
 */
package pl.fenlalia.gjd.di

import app.core.Constants
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConstantsDefinition : Function2<Scope, ParametersHolder, Constants> {
	override fun invoke(p1: Scope, p2: ParametersHolder): Constants =
		Constants()
}
