/*
 * Parcelable holder for one deeplink string, which Gson reads from the JSON key "deeplink".
 */
package pl.fenlalia.gjd.handler

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PushWithDeeplinkData(
    @SerializedName("deeplink") val deeplink: String
) : Parcelable
