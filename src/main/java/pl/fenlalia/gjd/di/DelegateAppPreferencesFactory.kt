/*
 * Builds the delegate-package AppPreferences, aliased so it stays distinct from
 * app.core.AppPreferences, using the Application fetched from the invoking Koin scope; parameters
 * are ignored.
 */
package pl.fenlalia.gjd.di

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.delegate.AppPreferences as DelegateAppPreferences

internal object DelegateAppPreferencesFactory : Function2<Scope, ParametersHolder, DelegateAppPreferences> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DelegateAppPreferences = DelegateAppPreferences(
        context = scope.get<Application>(),
    )
}
