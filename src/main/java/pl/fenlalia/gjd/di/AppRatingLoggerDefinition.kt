/*
 * Gives Koin a two-argument definition function that builds an AppRatingLogger around a
 * ContextBoundView.
 */
package pl.fenlalia.gjd.di

import app.analytics.AppRatingLogger
import app.ui.widget.ContextBoundView
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal class AppRatingLoggerDefinition : Lambda<AppRatingLogger>(2), Function2<Scope, ParametersHolder, AppRatingLogger> {
    /**
     * The ContextBoundView is looked up in the calling scope, so Koin throws if none is resolvable
     * there; the parameters are unused.
     */
    public override fun invoke(factory: Scope, it: ParametersHolder): AppRatingLogger =
            AppRatingLogger(factory.get<ContextBoundView>())
}
