/*
 * Describes one medication reminder for use inside the app, with endTime as a Date; being
 * Parcelable, it can be passed in Bundles and Intents.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays
import java.util.Date

/**
 * dose, numberOfDoses, remainingDoses and endTime are nullable, so a reminder may lack them.
 */
@Parcelize
data class MedicationData (
    val id: Long,
    val name: String,
    val dose:  Int?,
    val unit: String,
    val daysOfWeek: List<Weekdays>,
    val hours: List<Hour>,
    val numberOfDoses: Int?,
    val remainingDoses: Int?,
    val endTime: Date?,
    val ownSound: Boolean,
) : Parcelable
