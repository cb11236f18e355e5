package app.api2

import retrofit2.http.Body
import retrofit2.http.POST
import H4.a_2
import H4.y_2
import app.login.LoginRequest2
import app.login.OtpRegistrationRequest
import app.login.SessionKeyRequest
import app.login.SsoLoginByIdentityKeyRequest
import pl.fenlalia.gjd.userregistration.domain.RegistrationFormValidationRequest
import pl.fenlalia.tracker.beans.SsoLoginResponse

/**
 * Paths have no leading slash, so they resolve under the base URL's path. Adding a slash would
 * drop that path.
 */
interface RegistrationApi {

    /**
     * A successful registration answers with a SessionKeyRequest, not a login response.
     */
    @POST("api/v3/mobile/register")
    fun register(@Body request: OtpRegistrationRequest): y_2<SessionKeyRequest>

    @POST("api/v3/mobile/register/validate")
    fun validateRegistration(@Body request: RegistrationFormValidationRequest): a_2

    @POST("api/v3/mobile/login")
    fun login(@Body request: LoginRequest2): y_2<SsoLoginResponse>

    @POST("api/v3/mobile/login/identity")
    fun loginByIdentity(@Body request: SsoLoginByIdentityKeyRequest): y_2<SsoLoginResponse>

}
