/*
 * Parcelable, Gson-mapped record of one application on a controlled device, with its usage,
 * install and limit details.
 */
package pl.fenlalia.gjd.parentalControl.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentalControlApplication(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("name") val name: String? = null,
    @SerializedName("appPackage") val appPackage: String? = null,
    @SerializedName("blocked") var isBlocked: Boolean = false,
    @SerializedName("limited") var isLimited: Boolean = false,
    @SerializedName("restricted") val isRestricted: Boolean = false,
    @SerializedName("usageTime") val usageTime: Int = 0,
    @SerializedName("installDate") val installDate: String? = null,
    @SerializedName("group") val group: String? = null,
    @SerializedName("currentDayLimit") var currentDayLimit: Long = 0L,
) : Parcelable
