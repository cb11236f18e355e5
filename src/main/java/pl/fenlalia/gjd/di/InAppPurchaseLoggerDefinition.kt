/*
 * Koin definition returning a newly constructed InAppPurchaseLogger on each call, with no
 * dependencies taken from the scope or parameters.
 */
package pl.fenlalia.gjd.di

import app.analytics.InAppPurchaseLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InAppPurchaseLoggerDefinition : Function2<Scope, ParametersHolder, InAppPurchaseLogger> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): InAppPurchaseLogger {
        return InAppPurchaseLogger()
    }
}
