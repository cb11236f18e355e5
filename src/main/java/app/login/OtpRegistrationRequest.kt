/*
 * Carries an OTP registration body for Gson, with the number sent as msisdn and any registration
 * forms attached.
 */
package app.login

import pl.fenlalia.gjd.userregistration.domain.ValidatableRegistrationForm
import com.google.gson.annotations.SerializedName

/**
 * otp, subscriptionKey and registrationForms may be null.
 */
class OtpRegistrationRequest(
    @field:SerializedName("msisdn") val number: String,
    @SerializedName("otp") val otp: String?,
    @SerializedName("subscriptionKey") val subscriptionKey: String?,
    @SerializedName("serviceType") val serviceType: String,
    @SerializedName("clientType") val clientType: String,
    @SerializedName("registrationForms") val registrationForms: List<ValidatableRegistrationForm>?
)
