package pl.fenlalia.gjd.di

import j6.a_2
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.analytics.logger.ZoneLogger

/**
 * Builds a ZoneLogger with no dependencies; scope lifetime comes from registration.
 */
class ZoneLoggerDefinition : Function2<Scope, a_2, ZoneLogger> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): ZoneLogger {
        return ZoneLogger()
    }
}
