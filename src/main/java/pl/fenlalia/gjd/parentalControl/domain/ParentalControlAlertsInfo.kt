/*
 * Parcelable alert payload read by Gson: alertCritical defaults to false and the alert itself to
 * null when absent.
 */
package pl.fenlalia.gjd.parentalControl.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentalControlAlertsInfo(
        @SerializedName("alertCritical") val isCritical: Boolean = false,
        @SerializedName("alert") val alert: ParentalControlAlert? = null
) : Parcelable
