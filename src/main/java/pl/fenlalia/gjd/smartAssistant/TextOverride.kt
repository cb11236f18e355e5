/*
 * Holds optional primary and secondary text read by Gson; either stays null when missing.
 */
package pl.fenlalia.gjd.smartAssistant

import com.google.gson.annotations.SerializedName

data class TextOverride(
    @SerializedName("text") val text: String? = null,
    @SerializedName("secondaryText") val secondaryText: String? = null
)
