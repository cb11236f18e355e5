/*
 * Content for ConfirmDecisionDialog, which can be parcelled or read from JSON by Gson under
 * matching keys. Only the title is required, and each optional text defaults to null, which leaves
 * its view unrevealed.
 */
package pl.fenlalia.gjd.dialogs.confirmDecisionDialog

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmDecisionDialogData(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("confirmButtonText")
    val confirmButtonText: String? = null,

    @SerializedName("rejectButtonText")
    val rejectButtonText: String? = null,
) : Parcelable
