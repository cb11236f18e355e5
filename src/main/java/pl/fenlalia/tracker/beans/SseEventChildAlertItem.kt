/*
 * Gson model of one child alert event, with its type, time, category and optional location.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.enums.AlertType

/**
 * The JSON key childId fills localizableId; location stays null when it is absent.
 */
data class SseEventChildAlertItem(

    @SerializedName("childId")
    val localizableId: Long,

    @SerializedName("alertId")
    val alertId: Long,

    @SerializedName("alertType")
    val alertType: AlertType,

    @SerializedName("alertTime")
    val alertTime: String,

    @SerializedName("categoryName")
    val categoryName: String,

    @SerializedName("location")
    val location: SseLocationSchema?,
)
