/*
 * Groups the children and trackers configurations under the JSON keys "children" and "trackers";
 * each defaults to a new instance built from its own defaults.
 */
package pl.fenlalia.gjd.smartAssistant

import com.google.gson.annotations.SerializedName

data class SmartAssistantConfiguration(
    @SerializedName("children")
    val childrenSmartAssistantConfiguration: ChildrenSmartAssistantConfiguration = ChildrenSmartAssistantConfiguration(),
    @SerializedName("trackers")
    val trackersSmartAssistantConfiguration: TrackersSmartAssistantConfiguration = TrackersSmartAssistantConfiguration()
)
