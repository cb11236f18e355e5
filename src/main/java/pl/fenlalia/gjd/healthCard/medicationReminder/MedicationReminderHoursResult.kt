/*
 * Parcelable wrapper carrying a list of reminder hours returned as a result.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.fenlalia.tracker.beans.Hour

@Parcelize
data class MedicationReminderHoursResult(val hours: List<Hour>): Parcelable
