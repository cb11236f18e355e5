/*
 * Creates VipPreferences from the Application in the invoking Koin scope; it is registered as a
 * single, so it runs at most once per Koin container.
 */
package pl.fenlalia.gjd.di

import android.app.Application
import app.core.VipPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VipPreferencesFactory : Function2<Scope, ParametersHolder, VipPreferences> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): VipPreferences = VipPreferences(
        context = scope.get<Application>(),
    )
}
