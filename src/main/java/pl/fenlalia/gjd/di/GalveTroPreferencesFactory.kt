/*
 * Creates GalveTroPreferences with the Application from the Koin scope it runs in; it is
 * registered as scoped in the USER scope, so there is one per scope instance.
 */
package pl.fenlalia.gjd.di

import android.app.Application
import galvetro.GalveTroPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GalveTroPreferencesFactory : Function2<Scope, ParametersHolder, GalveTroPreferences> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GalveTroPreferences = GalveTroPreferences(
        context = scope.get<Application>(),
    )
}
