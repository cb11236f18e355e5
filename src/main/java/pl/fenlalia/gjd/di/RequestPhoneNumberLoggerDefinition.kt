/*
 * Koin definition producing a new RequestPhoneNumberLogger on each call; neither the resolving
 * scope nor the passed parameters are used.
 */
package pl.fenlalia.gjd.di

import app.analytics.RequestPhoneNumberLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RequestPhoneNumberLoggerDefinition : Function2<Scope, ParametersHolder, RequestPhoneNumberLogger> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RequestPhoneNumberLogger {
        return RequestPhoneNumberLogger()
    }
}
