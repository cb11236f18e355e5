/*
 * Parcelable navigation arguments: a number, an OTP, and registration forms that default to null.
 */
package pl.fenlalia.gjd.navigation.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm

@Parcelize
data class RegistrationFeatureArgs(
    val number: String,
    val otp: String,
    val registrationForms: List<RegistrationForm>? = null
) : Parcelable
