package pl.fenlalia.gjd.di

import app.analytics.GalveTroLogger
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh GalveTroLogger; sharing depends on Koin registration.
 */
class GalveTroLoggerDefinition : Function2<Scope, a_2, GalveTroLogger> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): GalveTroLogger {
        return GalveTroLogger()
    }
}
