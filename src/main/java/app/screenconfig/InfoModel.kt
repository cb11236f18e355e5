/*
 * Plain Gson-mapped pair of a non-null title and a non-null description.
 */
package app.screenconfig

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
)
