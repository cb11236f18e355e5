/*
 * Creates AppTokenPreferences around one dependency that the scope resolves by the constructor's
 * parameter type.
 */
package pl.fenlalia.gjd.di

import app.core.AppTokenPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppTokenPreferencesDefinition :
	Function2<Scope, ParametersHolder, AppTokenPreferences> {
	override fun invoke(p1: Scope, p2: ParametersHolder): AppTokenPreferences =
		AppTokenPreferences(p1.get())
}
