/*
 * Creates a NetworkErrorHandler for Koin from the Application and the VariantFeatures bound in the
 * resolving scope.
 */
package pl.fenlalia.gjd.di

import android.app.Application
import app.core.VariantFeatures
import app.notifications3.NetworkErrorHandler
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Network error handler factory.
 */
internal object NetworkErrorHandlerFactory : Function2<Scope, ParametersHolder, NetworkErrorHandler> {
    /**
     * The Application instance serves as the handler's context and VariantFeatures fills
     * appFunctionsUtils; params is not read.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): NetworkErrorHandler =
        NetworkErrorHandler(
            context = scope.get<Application>(),
            appFunctionsUtils = scope.get<VariantFeatures>(),
        )
}
