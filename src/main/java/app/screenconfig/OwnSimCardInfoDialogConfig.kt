/*
 * Gson model of the own-SIM info dialog's title, description, and accept and cancel button labels.
 */
package app.screenconfig

import com.google.gson.annotations.SerializedName

data class OwnSimCardInfoDialogConfig (
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("acceptButtonText")
    val acceptButtonText: String,
    @SerializedName("cancelButtonText")
    val cancelButtonText: String
)
