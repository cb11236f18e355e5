/*
 * Holds one entered value, always as a string, under a propertyName key, the same key name
 * RegistrationField carries.
 */
package pl.fenlalia.gjd.userregistration.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RegistrationFieldAnswer(
    @SerializedName("propertyName") val propertyName: String,
    @SerializedName("value") val value: String,
): Parcelable
