/*
 * Intent carrying a replacement list of Hour values for the reminder.
 */
package medicationreminder

import pl.fenlalia.tracker.beans.Hour

data class UpdateHoursMedicationReminderIntent(val newHours: List<Hour>) :
    MedicationReminderIntent
