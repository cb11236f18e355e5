/*
 * Gson model of the own-SIM info content, with a title, a description, an info block and a
 * warning.
 */
package app.screenconfig

import com.google.gson.annotations.SerializedName

data class OwnSimCardInfoData(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("info")
    val info: Info,
    @SerializedName("warning")
    val warning: Warning,
)
