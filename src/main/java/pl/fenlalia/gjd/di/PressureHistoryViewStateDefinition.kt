/*
 * Supplies a Koin definition function that builds a PressureHistoryViewState from a
 * LocalizableProvider resolved in the requesting scope.
 */
package pl.fenlalia.gjd.di

import analytics.PressureHistoryViewState
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import localizable.LocalizableProvider
import org.koin.core.scope.Scope

internal class PressureHistoryViewStateDefinition : Lambda<PressureHistoryViewState>(2), Function2<Scope, ParametersHolder, PressureHistoryViewState> {

    public override fun invoke(factory: Scope, it: ParametersHolder): PressureHistoryViewState {

        // Koin throws here if no LocalizableProvider can be resolved from this scope; the
        // parameters holder is never read.
        return PressureHistoryViewState(factory.get<LocalizableProvider>())

    }

}
