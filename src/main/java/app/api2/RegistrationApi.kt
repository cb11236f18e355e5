/*
 * Retrofit calls for mobile registration and login. Validation only reports success or failure.
 * Registering yields a SessionKeyRequest, and both logins, plain or by identity key, yield an
 * SsoLoginResponse. The paths lack a leading slash, so they extend the base URL's path.
 */
package app.api2

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import app.login.SsoLoginRequest
import app.login.OtpRegistrationRequest
import app.login.SessionKeyRequest
import app.login.SsoLoginByIdentityKeyRequest
import pl.fenlalia.gjd.userregistration.domain.RegistrationFormValidationRequest
import pl.fenlalia.tracker.beans.SsoLoginResponse

interface RegistrationApi {

    @POST("api/v3/mobile/register")
    fun register(@Body request: OtpRegistrationRequest): Single<SessionKeyRequest>

    @POST("api/v3/mobile/register/validate")
    fun validateRegistration(@Body request: RegistrationFormValidationRequest): Completable

    @POST("api/v3/mobile/login")
    fun login(@Body request: SsoLoginRequest): Single<SsoLoginResponse>

    @POST("api/v3/mobile/login/identity")
    fun loginByIdentity(@Body request: SsoLoginByIdentityKeyRequest): Single<SsoLoginResponse>

}
