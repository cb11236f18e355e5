/*
 * Reads a list of ScannedWifi entries from the JSON key body.
 */
package wifi

import com.google.gson.annotations.SerializedName

data class ScannedWifiSse(
    @SerializedName("body")
    val networksList: List<ScannedWifi>,
)
