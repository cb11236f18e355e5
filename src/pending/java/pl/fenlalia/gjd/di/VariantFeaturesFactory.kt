package pl.fenlalia.gjd.di

import app.common.AppComponent
import app.core.AppPreferences
import app.core.Constants
import app.core.VariantFeatures
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * [VariantFeatures] factory.
 */
internal object VariantFeaturesFactory : Function2<Scope, ParametersHolder, VariantFeatures> {
    /**
     * Constants and AppComponent come from this scope, while prefs is resolved through c(). Keep
     * that split when editing. params is unused.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): VariantFeatures =
        VariantFeatures(
            constants = scope.get<Constants>(),
            appComponent = scope.get<AppComponent>(),
            prefs = scope.c().get<AppPreferences>(), // resolved through c(), not this scope
        )
}
