/*
 * Gson-parsed, Parcelable texts for a gift-received message, where only confirmButtonText is
 * declared nullable.
 */
package pl.fenlalia.gjd.rateApp.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftReceivedInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("confirmButtonText")
    val confirmButtonText: String?,
): Parcelable
