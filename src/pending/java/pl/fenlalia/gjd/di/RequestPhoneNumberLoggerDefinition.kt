package pl.fenlalia.gjd.di

import app.analytics.RequestPhoneNumberLogger
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh RequestPhoneNumberLogger; sharing depends on Koin registration.
 */
class RequestPhoneNumberLoggerDefinition : Function2<Scope, a_2, RequestPhoneNumberLogger> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): RequestPhoneNumberLogger {
        return RequestPhoneNumberLogger()
    }
}
