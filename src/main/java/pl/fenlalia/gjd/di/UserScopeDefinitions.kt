/*
 * Declares the USER scope's contents: each scope instance gets its own AppPreferences and
 * GalveTroPreferences, created on first request and reused within that scope.
 */
package pl.fenlalia.gjd.di

import app.core.AppPreferences
import galvetro.GalveTroPreferences
import org.koin.dsl.ScopeDSL

internal object UserScopeDefinitions : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.scoped<AppPreferences>(
            definition = AppPreferencesFactory,
        )
        scopeDsl.scoped<GalveTroPreferences>(
            definition = GalveTroPreferencesFactory,
        )
    }
}
