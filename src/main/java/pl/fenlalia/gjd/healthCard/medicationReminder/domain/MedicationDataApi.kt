/*
 * Matches MedicationData field for field for Gson, except that endTime is a String rather than a
 * Date. Each property is bound to a fixed JSON key by SerializedName.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays

/**
 * Renaming a Kotlin property keeps its JSON key. Changing a SerializedName value changes what Gson
 * reads and writes.
 */
@Parcelize
data class MedicationDataApi(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("dose")
    val dose: Int?,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("daysOfWeek")
    val daysOfWeek: List<Weekdays>,
    @SerializedName("hours")
    val hours: List<Hour>,
    @SerializedName("numberOfDoses")
    val numberOfDoses: Int?,
    @SerializedName("remainingDoses")
    val remainingDoses: Int?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("ownSound")
    val ownSound: Boolean,
) : Parcelable
