/*
 * Koin definition that yields a fresh NewFeatureInfoLogger each time it is invoked; the scope and
 * parameters are left unused.
 */
package pl.fenlalia.gjd.di

import app.analytics.NewFeatureInfoLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NewFeatureInfoLoggerDefinition : Function2<Scope, ParametersHolder, NewFeatureInfoLogger> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): NewFeatureInfoLogger {
        return NewFeatureInfoLogger()
    }
}
