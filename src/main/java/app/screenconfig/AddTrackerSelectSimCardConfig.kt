/*
 * Gson-read title and description plus an own-SIM-card text, which is the only field allowed to be
 * null.
 */
package app.screenconfig

import com.google.gson.annotations.SerializedName

data class AddTrackerSelectSimCardConfig(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("useOwnSimCardText") val useOwnSimCardText: String?
)
