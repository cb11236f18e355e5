/*
 * Holds the update dialog texts parsed from JSON; every field is nullable, so a missing key leaves
 * null.
 */
package app.ui.update

import com.google.gson.annotations.SerializedName

data class UpdateAppDialogData(
    @SerializedName("title") val title: String?,
    @SerializedName("timeInfo") val timeInfo: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("confirmButtonText") val confirmButtonText: String?
)
