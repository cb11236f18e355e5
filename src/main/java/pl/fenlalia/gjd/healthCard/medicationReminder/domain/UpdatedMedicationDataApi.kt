/*
 * Carries the editable fields of a reminder for Gson serialization, without the id and
 * remainingDoses that MedicationDataApi has.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays

/**
 * Every property is private, so callers can only build, parcel and serialize it. dose,
 * numberOfDoses and endTime default to null, which Gson omits by default, and ownSound defaults to
 * false.
 */
@Parcelize
data class UpdatedMedicationDataApi (
    @SerializedName("name")
    private val name: String,
    @SerializedName("dose")
    private val dose:  Int? = null,
    @SerializedName("unit")
    private val unit: String,
    @SerializedName("daysOfWeek")
    private val daysOfWeek: List<Weekdays>,
    @SerializedName("hours")
    private val hours: List<Hour>,
    @SerializedName("numberOfDoses")
    private val numberOfDoses: Int? = null,
    @SerializedName("endTime")
    private val endTime: String? = null,
    @SerializedName("ownSound")
    private val ownSound: Boolean = false
):Parcelable
