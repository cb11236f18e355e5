package pl.fenlalia.gjd.di

import app.analytics.InAppPurchaseLogger
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh InAppPurchaseLogger; sharing depends on Koin registration.
 */
class InAppPurchaseLoggerDefinition : Function2<Scope, a_2, InAppPurchaseLogger> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): InAppPurchaseLogger {
        return InAppPurchaseLogger()
    }
}
