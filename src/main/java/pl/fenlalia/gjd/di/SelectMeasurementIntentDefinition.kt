/*
 * Provides a Koin definition function returning a SelectMeasurementIntent.
 */
package pl.fenlalia.gjd.di

import analytics.SelectMeasurementIntent
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal class SelectMeasurementIntentDefinition : Lambda<SelectMeasurementIntent>(2), Function2<Scope, ParametersHolder, SelectMeasurementIntent> {
    /**
     * Both the scope and the parameters are ignored, so every call constructs a fresh intent with
     * no dependencies.
     */
    public override fun invoke(factory: Scope, it: ParametersHolder): SelectMeasurementIntent =
            SelectMeasurementIntent()
}
