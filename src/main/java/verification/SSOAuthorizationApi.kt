package verification

import app.auth.AuthInitParams
import app.core.AppTokenInfo
import app.login.OtpVerifier
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The SSO number-verification service (Retrofit, built in AuthorizationModule on the SSO client):
 * recognising the number through the mobile operator, by a typed number and an SMS code, and
 * polling the state of an authorization session.
 */
interface SSOAuthorizationApi {

    /** Answers when the service can be reached. */
    @GET("api/v1/ping")
    fun ping(): Completable

    /** Opens an authorization session for the operator and device described by the params. */
    @POST("api/v1/auth")
    fun auth(@Body params: AuthInitParams): Single<AuthInitData>

    /** Asks the service to recognise the number behind this connection (header enrichment). */
    @POST("api/v1/authorize")
    fun authorize(@Body params: AuthInitParams): Single<VerificationResult>

    /** Opens the operator's authorization page of a session. */
    @GET
    fun authorize(@Url url: String, @Query("token") token: String): Completable

    /** The operator's authorization page for operators that take the token as a form post. */
    @POST
    fun authorizeAlternative(@Url url: String, @Query("token") token: String): Completable

    /** The state of an authorization session. */
    @GET("api/v1/auth/{token}/status")
    fun checkStatus(@Path("token") token: String): Flowable<AuthorizationStatus>

    /** Checks a number typed by the user; the service sends it an SMS code when it needs one. */
    @POST("api/v1/number/verify")
    fun verifyNumber(@Body body: VerifyNumberBody): Single<VerificationResult>

    /** Checks a typed number within an open authorization session. */
    @POST("api/v1/auth/{token}/number")
    fun verifyNumber(@Path("token") token: String, @Body body: VerifyNumberBody): Single<VerificationResult>

    /** Confirms a number with the SMS code sent to it. */
    @POST("api/v1/number/otp")
    fun sendOtpCode(@Body otpVerifier: OtpVerifier): Single<VerificationResult>

    /** Whether the operator needs the mobile network (Wi-Fi off) to recognise the number. */
    @POST("api/v1/auth/gsm")
    fun checkGsmRequirement(@Body params: AuthInitParams): Single<GsmRequirement>

    /** Registers this installation's app token. */
    @POST("api/v1/app-token")
    fun registerAppToken(@Body appTokenInfo: AppTokenInfo): Completable
}
