/*
 * Gson model for a failed-promotion message with a title, a description and button text, where
 * fullscreen defaults to false.
 */
package data.promotion

import com.google.gson.annotations.SerializedName

data class PromoReceivedInfoFailed(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("confirmButtonText") val confirmButtonText: String,
    @SerializedName("fullscreen") val fullscreen: Boolean=false
)
