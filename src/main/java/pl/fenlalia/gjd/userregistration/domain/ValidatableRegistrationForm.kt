/*
 * Carries a form's idx with its answers, whose list uses the JSON key fields, as RegistrationForm
 * does.
 */
package pl.fenlalia.gjd.userregistration.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidatableRegistrationForm(
    @SerializedName("idx") val idx: Int,
    @SerializedName("fields") val registrationFieldAnswers: List<RegistrationFieldAnswer>
) : Parcelable
