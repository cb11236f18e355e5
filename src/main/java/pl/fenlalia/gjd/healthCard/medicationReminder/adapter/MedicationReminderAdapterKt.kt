/*
 * Builds a comma-separated label of short weekday names in the default locale, or the every-day
 * string when all Weekdays values are selected.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.adapter

import android.content.Context
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Weekdays
import reminder.MedicationReminderDiffCallback
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

val weekdayHelper = MedicationReminderDiffCallback()

fun getSelectedDaysText(context: Context, selectedDays: List<Weekdays>): String {
    if (selectedDays.containsAll(Weekdays.values().toList())) {
        return context.getString(R.string.every_day)
    }
    val dateFormatSymbols = DateFormatSymbols(Locale.getDefault())
    val daysOfWeekNames = dateFormatSymbols.shortWeekdays

    // Names run Monday to Sunday and are looked up by each day's ordinal, so ordinal 0 maps to
    // Monday.
    val daysName = listOf(
        daysOfWeekNames[Calendar.MONDAY],
        daysOfWeekNames[Calendar.TUESDAY],
        daysOfWeekNames[Calendar.WEDNESDAY],
        daysOfWeekNames[Calendar.THURSDAY],
        daysOfWeekNames[Calendar.FRIDAY],
        daysOfWeekNames[Calendar.SATURDAY],
        daysOfWeekNames[Calendar.SUNDAY]
    )
    // An empty selection gives an empty string.
    return selectedDays.joinToString { day ->
        daysName[day.ordinal]
    }
}
