/*
 * Gson-parsed, Parcelable texts for a rate-app dialog.
 */
package pl.fenlalia.gjd.rateApp.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Title and description are declared non-null; either button text may be null.
 */
@Parcelize
data class RateAppDialogConfig(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("acceptButtonText")
    val acceptButtonText: String?,
    @SerializedName("cancelButtonText")
    val cancelButtonText: String?,
): Parcelable
