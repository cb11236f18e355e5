package pl.fenlalia.gjd.di

import app.analytics.NewFeatureInfoLogger
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh NewFeatureInfoLogger; sharing depends on Koin registration.
 */
class NewFeatureInfoLoggerDefinition : Function2<Scope, a_2, NewFeatureInfoLogger> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): NewFeatureInfoLogger {
        return NewFeatureInfoLogger()
    }
}
