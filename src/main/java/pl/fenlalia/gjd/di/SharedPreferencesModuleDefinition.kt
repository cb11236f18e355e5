/*
 * Registers preference, service-provider and view bindings on the Koin module it is invoked with.
 * Root definitions are singletons, except UserScopes, which is a factory. AppPreferences and
 * GalveTroPreferences exist only inside the USER-named scope.
 */
package pl.fenlalia.gjd.di

import app.core.KoinServiceProvider
import app.core.VipPreferences
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.preferences.delegate.AppPreferences as DelegateAppPreferences
import app.di4.UserScopes
import app.ui.widget.ContextBoundView

internal object SharedPreferencesModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Definitions here resolve only from a scope created with this qualifier, with one
        // instance per scope.
        module.scope(
            named("USER"),
            UserScopeDefinitions,
        )
        module.factory<UserScopes>(
            definition = UserScopesFactory,
        )
        module.single<KoinServiceProvider>(
            definition = KoinServiceProviderFactory,
        )
        module.single<VipPreferences>(
            definition = VipPreferencesFactory,
        )
        module.single<DelegateAppPreferences>(
            definition = DelegateAppPreferencesFactory,
        )
        module.single<ContextBoundView>(
            definition = ContextBoundViewFactory,
        )
    }
}
