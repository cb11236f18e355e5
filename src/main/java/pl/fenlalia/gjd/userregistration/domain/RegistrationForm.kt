/*
 * Holds a registration form read from JSON: its idx, title, description, ordered list of fields
 * and an optional footer.
 */
package pl.fenlalia.gjd.userregistration.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * footerText is the only nullable property and defaults to null.
 */
@Parcelize
data class RegistrationForm(
    @SerializedName("idx") val idx: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("fields") val registrationFields: List<RegistrationField>,
    @SerializedName("footer") val footerText: String? = null
) : Parcelable
