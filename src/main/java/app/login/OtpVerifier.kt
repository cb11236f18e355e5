/*
 * Pairs a phone number, sent as msisdn, with its verification code.
 */
package app.login

import com.google.gson.annotations.SerializedName

data class OtpVerifier(
    @SerializedName("msisdn") val number: String,
    @SerializedName("code") val code: String
)
