package pl.fenlalia.gjd.di

import app.analytics.GalveTroLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh GalveTroLogger; sharing depends on Koin registration.
 */
class GalveTroLoggerDefinition : Function2<Scope, ParametersHolder, GalveTroLogger> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GalveTroLogger {
        return GalveTroLogger()
    }
}
