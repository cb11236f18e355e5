/*
 * Parcelable text for a warning dialog, readable from JSON by Gson.
 */
package pl.fenlalia.gjd.parentalControl.domain.welsaVel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each SerializedName pins the JSON key, so renaming a property keeps parsing the same key.
 */
@Parcelize
data class WelsaVelWarningDialogData(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("confirmButtonText")
    val confirmButtonText: String,
) : Parcelable
