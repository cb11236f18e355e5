package pl.fenlalia.gjd.di

import app.analytics.AddNewDeviceLogger
import j6.a_2
import app.model2.OperatorProvider
import org.koin.core.scope.Scope

/**
 * Koin factory for AddNewDeviceLogger; OperatorProvider must be registered in scope.
 */
class AddNewDeviceLoggerDefinition : Function2<Scope, a_2, AddNewDeviceLogger> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): AddNewDeviceLogger {
        // Resolution fails with a Koin exception if OperatorProvider is not defined.
        return AddNewDeviceLogger(scope.get<OperatorProvider>())
    }
}
