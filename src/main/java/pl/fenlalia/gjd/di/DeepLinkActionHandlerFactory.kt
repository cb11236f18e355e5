/*
 * Assembles a DeepLinkActionHandler for Koin from two dependencies pulled out of the resolving
 * scope, and ignores the passed parameters.
 */
package pl.fenlalia.gjd.di

import app.core.DeepLinkActionHandler
import app.core.ResultHandler
import app.deeplink.DeepLinkResolver
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * DeepLink action handler factory.
 */
internal object DeepLinkActionHandlerFactory : Function2<Scope, ParametersHolder, DeepLinkActionHandler> {
    /**
     * The ResultHandler binding fills the deepLinkingHelper argument, so whatever ResultHandler
     * the scope holds becomes the handler's helper.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): DeepLinkActionHandler =
        DeepLinkActionHandler(
            deepLinkResolver = scope.get<DeepLinkResolver>(),
            deepLinkingHelper = scope.get<ResultHandler>(),
        )
}
