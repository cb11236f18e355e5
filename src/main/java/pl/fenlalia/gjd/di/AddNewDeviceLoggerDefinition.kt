/*
 * Builds an AddNewDeviceLogger for Koin, pulling its one dependency, OperatorProvider, from the
 * resolving scope; the passed parameters are never read.
 */
package pl.fenlalia.gjd.di

import app.analytics.AddNewDeviceLogger
import org.koin.core.parameter.ParametersHolder
import app.model2.OperatorProvider
import org.koin.core.scope.Scope

class AddNewDeviceLoggerDefinition : Function2<Scope, ParametersHolder, AddNewDeviceLogger> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AddNewDeviceLogger {
        return AddNewDeviceLogger(scope.get<OperatorProvider>())
    }
}
