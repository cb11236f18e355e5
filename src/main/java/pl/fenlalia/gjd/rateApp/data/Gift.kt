/*
 * One gift entry, read from JSON by Gson and parceled between Android components.
 */
package pl.fenlalia.gjd.rateApp.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only value is declared nullable.
 */
@Parcelize
data class Gift(
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("iconType")
    val iconType: String,
    @SerializedName("value")
    val value: String?,
) : Parcelable
