/*
 * Holds one title and description text pair parsed from JSON.
 */
package app.health2

import com.google.gson.annotations.SerializedName

data class HealthCardInfoPanelConfigItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
