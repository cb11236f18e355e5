/*
 * Gson-parsed, Parcelable content for a receive-gifts dialog, nesting a list of Gift entries and
 * one GiftReceivedInfo.
 */
package pl.fenlalia.gjd.rateApp.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * rewardInfo maps to the JSON key giftReceivedInfo; acceptButtonText, cancelButtonText and
 * campaignName are nullable.
 */
@Parcelize
data class ReceiveGiftsDialogConfig(
    @SerializedName("title")
    val title: String,
    @SerializedName("gifts")
    val gifts: List<Gift>,
    @SerializedName("acceptButtonText")
    val acceptButtonText: String?,
    @SerializedName("cancelButtonText")
    val cancelButtonText: String?,
    @SerializedName("campaignName")
    val campaignName: String?,
    @SerializedName("giftReceivedInfo")
    val rewardInfo: GiftReceivedInfo,
): Parcelable
