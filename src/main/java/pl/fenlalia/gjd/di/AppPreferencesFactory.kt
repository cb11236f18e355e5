/*
 * Builds an AppPreferences from the Application resolved in the Koin scope it is invoked in; the
 * ParametersHolder argument is never read.
 */
package pl.fenlalia.gjd.di

import android.app.Application
import app.core.AppPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppPreferencesFactory : Function2<Scope, ParametersHolder, AppPreferences> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AppPreferences = AppPreferences(
        context = scope.get<Application>(),
    )
}
