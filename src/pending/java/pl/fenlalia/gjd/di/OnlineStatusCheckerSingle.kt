/*
 * Supplies Koin with a function that builds an OnlineStatusChecker from three dependencies
 * resolved from the scope.
 */
package pl.fenlalia.gjd.di

import app.api2.TrackerFunctionalityApi
import kotlin.jvm.internal.Lambda
import localizable.LocalizableProvider
import app.notifications3.NetworkErrorHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.utils.OnlineStatusChecker

// Koin singleton definition that builds an OnlineStatusChecker from the scope.
class OnlineStatusCheckerSingle : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    public override fun invoke(`$this$single`: Scope, it: ParametersHolder): Any {
        // Arguments go positionally, so this order must match the constructor; an unregistered
        // type fails resolution when this runs.
        return OnlineStatusChecker(
            `$this$single`.get<LocalizableProvider>(),
            `$this$single`.get<TrackerFunctionalityApi>(),
            `$this$single`.get<NetworkErrorHandler>()
        )
    }
}
