/*
 * Parcelable verification parameters in which action and number are required, while registration
 * forms and the OTP code default to null when omitted.
 */
package pl.fenlalia.gjd.login.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.fenlalia.gjd.authorization.api.Action
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm

@Parcelize
data class VerificationResultParams(
    val action: Action,
    val number: String,
    val registrationForms: List<RegistrationForm>? = null,
    val otpCode: String? = null
) : Parcelable
