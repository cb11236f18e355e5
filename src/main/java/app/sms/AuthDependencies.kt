/*
 * Groups the registration API, the session store, and the login and register request factories in
 * one holder.
 */
package app.sms

import app.api2.RegistrationApi
import app.login.LoginRequestFactory
import app.login.RegisterRequestFactory
import app.model2.SessionStore

class AuthDependencies(
    val ssoApi: RegistrationApi,
    val serviceTypeProvider: SessionStore,
    val registerRequestFactory: RegisterRequestFactory,
    val loginRequestFactory: LoginRequestFactory
)
