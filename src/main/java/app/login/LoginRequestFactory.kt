/*
 * Builds SSO login requests from a password or OTP, with client fixed to ANDROID and appIdentity
 * and subscriptionKey left null.
 */
package app.login

import pl.fenlalia.androidutils.enums.LoconServiceType

object LoginRequestFactory {

    fun createLoginRequest(
        number: String,
        password: String? = null,
        otp: String? = null,
        serviceType: LoconServiceType
    ): SsoLoginRequest = SsoLoginRequest(
        number,
        password,
        otp,
        serviceType.codeName,
        "ANDROID",
        null,
        null,
    )
}
