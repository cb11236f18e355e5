/*
 * Koin definition that builds a fresh ZoneLogger each time it is invoked, without consulting the
 * scope or parameters.
 */
package pl.fenlalia.gjd.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.analytics.logger.ZoneLogger

class ZoneLoggerDefinition : Function2<Scope, ParametersHolder, ZoneLogger> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ZoneLogger {
        return ZoneLogger()
    }
}
