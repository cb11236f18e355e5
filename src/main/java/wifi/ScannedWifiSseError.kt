/*
 * Holds an error code and message read from same-named JSON keys.
 */
package wifi

import com.google.gson.annotations.SerializedName

data class ScannedWifiSseError(
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String,
)
