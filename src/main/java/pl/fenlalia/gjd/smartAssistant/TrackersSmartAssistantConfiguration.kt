/*
 * Holds the assistant content for the "notAccurate" and "accurate" tracker cases, each defaulting
 * to its own createDefaultInfo() result.
 */
package pl.fenlalia.gjd.smartAssistant

import com.google.gson.annotations.SerializedName

data class TrackersSmartAssistantConfiguration(
    @SerializedName("notAccurate")
    val notAccurate: SmartAssistantData = SmartAssistantInfoFactory.createDefaultInfo(),
    @SerializedName("accurate")
    val accurate: SmartAssistantData = SmartAssistantInfoFactory.createDefaultInfo()
)
