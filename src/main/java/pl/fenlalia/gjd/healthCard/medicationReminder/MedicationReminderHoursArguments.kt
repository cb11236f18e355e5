/*
 * Parcelable wrapper carrying the list of reminder hours supplied as arguments.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.fenlalia.tracker.beans.Hour

@Parcelize
data class MedicationReminderHoursArguments(val hours: List<Hour>): Parcelable
