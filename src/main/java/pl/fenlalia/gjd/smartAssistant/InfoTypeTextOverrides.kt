/*
 * Reads the JSON key infoTypeTextOverrides into a TextOverrides map, null when absent.
 */
package pl.fenlalia.gjd.smartAssistant

import com.google.gson.annotations.SerializedName

data class InfoTypeTextOverrides(
    @SerializedName("infoTypeTextOverrides")
    val textOverrides: Map<String, TextOverrides>? = null
)
