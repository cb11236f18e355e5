/*
 * Provides a Koin definition function producing FeatureFlags.
 */
package pl.fenlalia.gjd.di

import app.analytics.FeatureFlags
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal class FeatureFlagsDefinition : Lambda<FeatureFlags>(2), Function2<Scope, ParametersHolder, FeatureFlags> {
    /**
     * Scope and parameters are ignored, so every call returns a freshly constructed FeatureFlags
     * with no dependencies.
     */
    public override fun invoke(factory: Scope, it: ParametersHolder): FeatureFlags = FeatureFlags()
}
