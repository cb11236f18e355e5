/*
 * Reads the JSON key textOverrides into a TextOverride map, null when absent.
 */
package pl.fenlalia.gjd.smartAssistant

import com.google.gson.annotations.SerializedName

data class ReasonTextOverrides(
    @SerializedName("textOverrides") val textOverrides: Map<String, TextOverride>? = null
)
