/*
 * Gson model of a warning that holds only a title.
 */
package app.screenconfig

import com.google.gson.annotations.SerializedName

data class Warning(
    @SerializedName("title")
    val title: String,
)
