/*
 * Returns the PhoneDialer object itself, so every resolution yields that one instance whatever
 * registration it uses.
 */
package pl.fenlalia.gjd.di

import app.core.PhoneDialer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhoneDialerDefinition :
	Function2<Scope, ParametersHolder, PhoneDialer> {
	override fun invoke(p1: Scope, p2: ParametersHolder): PhoneDialer =
		PhoneDialer
}
