package pl.fenlalia.gjd.di

import holders.AppComponent
import app.core.AppPreferences
import app.core.AppVariantChecks
import app.core.VariantFeatures
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * [VariantFeatures] factory.
 */
internal object VariantFeaturesFactory : Function2<Scope, ParametersHolder, VariantFeatures> {
    /**
     * AppComponent comes from this scope, while the preferences come from the USER scope, where they
     * live. params is unused.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): VariantFeatures =
        VariantFeatures(
            functionAccessHelper = AppVariantChecks,
            appDataProvider = scope.get<AppComponent>(),
            globalSharedPreferenceManager = scope.getKoin().getScope("USER").get<AppPreferences>(),
        )
}
