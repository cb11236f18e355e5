/*
 * Gift entry read by Gson from the JSON keys "text" and "icon".
 */
package data.promotion

import com.google.gson.annotations.SerializedName

data class Gift(
    @SerializedName("text") val text: String,
    @SerializedName("icon") val icon: String,
)
