/*
 * Gson-mapped, parcelable action attached to a parental control alert; every field has a default,
 * so missing JSON keys give null or false.
 */
package pl.fenlalia.gjd.parentalControl.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentalControlAlertAction(
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: Type? = null,
    @SerializedName("close") val isClose: Boolean = false,
    @SerializedName("more", alternate = ["url"]) val url: String? = null,
    @SerializedName("continue") val isContinue: Boolean = false
) : Parcelable
