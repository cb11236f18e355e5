/*
 * Bundles an msisdn and an otp with the answered form into one object that Gson can write as JSON
 * under these keys.
 */
package pl.fenlalia.gjd.userregistration.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RegistrationFormValidationRequest(
    @SerializedName("msisdn") val msisdn: String,
    @SerializedName("otp") val otp: String,
    @SerializedName("registrationForm") val registrationForm: ValidatableRegistrationForm
) : Parcelable
