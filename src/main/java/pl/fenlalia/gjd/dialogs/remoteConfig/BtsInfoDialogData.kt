/*
 * Texts for an info dialog, which can be parcelled or read from JSON by Gson. Every field is
 * nullable, so any text may be missing and readers must handle null.
 */
package pl.fenlalia.gjd.dialogs.remoteConfig

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BtsInfoDialogData(
    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("confirmButtonText")
    val confirmButtonText: String?,

    @SerializedName("closeButtonText")
    val closeButtonText: String?,
    ) : Parcelable
