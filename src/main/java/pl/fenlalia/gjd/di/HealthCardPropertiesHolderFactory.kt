/*
 * Builds a HealthCardPropertiesHolder for Koin and gives it a dependency resolved from the calling
 * scope.
 */
package pl.fenlalia.gjd.di

import app.core.HealthCardPropertiesHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ui.widget.ContextBaseView

/**
 * Health card properties holder factory.
 */
internal object HealthCardPropertiesHolderFactory :
    Function2<Scope, ParametersHolder, HealthCardPropertiesHolder> {
    /**
     * The ContextBaseView binding fills healthCardPropertiesManager, so that view must be
     * resolvable from this scope; params is unused.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): HealthCardPropertiesHolder =
        HealthCardPropertiesHolder(
            healthCardPropertiesManager = scope.get<ContextBaseView>(),
        )
}
