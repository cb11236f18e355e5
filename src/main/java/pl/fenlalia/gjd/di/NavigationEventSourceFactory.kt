/*
 * Builds a NavigationEventSource for Koin around a NavController that the caller passes as a
 * parameter rather than one taken from the scope.
 */
package pl.fenlalia.gjd.di

import androidx.navigation.NavController
import app.core.NavigationEventSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * [NavigationEventSource] factory.
 */
internal object NavigationEventSourceFactory :
    Function2<Scope, ParametersHolder, NavigationEventSource> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): NavigationEventSource {
        // Destructures the first parameter as a NavController, so the caller must resolve with
        // something like parametersOf(navController), with the controller first.
        val (controller: NavController) = params
        return NavigationEventSource(
            navController = controller,
        )
    }
}
