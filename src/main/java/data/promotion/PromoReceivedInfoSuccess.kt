/*
 * Gson model for a successful-promotion message with the same fields as the failed one, plus a
 * nullable infoText and fullscreen defaulting to false.
 */
package data.promotion

import com.google.gson.annotations.SerializedName

data class PromoReceivedInfoSuccess(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("confirmButtonText") val confirmButtonText: String,
    @SerializedName("infoText") val infoText: String?,
    @SerializedName("fullscreen") val fullscreen: Boolean=false
)
