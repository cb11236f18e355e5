/*
 * Holds one registration form input as read from JSON under the Gson key names: its property key,
 * label, required flag, regexp text with its message, and input type.
 */
package pl.fenlalia.gjd.userregistration.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RegistrationField(
    @SerializedName("propertyName") val propertyName: String,
    @SerializedName("label") val label: String,
    @SerializedName("required") val required: Boolean,
    @SerializedName("regexp") val regexp: String,
    @SerializedName("validationMessage") val validationMessage: String,
    @SerializedName("fieldType") val fieldType: RegistrationFieldType,
) : Parcelable
