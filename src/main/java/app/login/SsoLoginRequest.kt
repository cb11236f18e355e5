/*
 * Holds an SSO login body, where password, otp, appIdentity and subscriptionKey may be null and
 * the number is sent as msisdn.
 */
package app.login

import com.google.gson.annotations.SerializedName

class SsoLoginRequest(
    @SerializedName("msisdn") val number: String,
    @SerializedName("password") val password: String?,
    @SerializedName("otp") val otp: String?,
    @SerializedName("service") val service: String,
    @SerializedName("client") val client: String,
    @SerializedName("appIdentity") val appIdentity: String?,
    @SerializedName("subscriptionKey") val subscriptionKey: String?
)
