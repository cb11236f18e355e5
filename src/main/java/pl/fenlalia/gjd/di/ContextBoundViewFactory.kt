/*
 * Creates a ContextBoundView bound to the Application context, not an Activity, resolved from the
 * calling Koin scope; passed parameters go unused.
 */
package pl.fenlalia.gjd.di

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ui.widget.ContextBoundView

internal object ContextBoundViewFactory : Function2<Scope, ParametersHolder, ContextBoundView> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ContextBoundView = ContextBoundView(
        context = scope.get<Application>(),
    )
}
