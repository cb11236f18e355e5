/*
 * A TimePickerDialog listener that sends a picked time to one of three medication editors, chosen
 * by the action code. Code 0 hands the time to MedicineEditFragment's static onTimeSet. Code 1
 * adds an HH:mm string to the edit fragment's hour list if it is absent. Any other code upserts an
 * Hour into the reminder hours editor. typedOrigin must match the type that the chosen code casts
 * to, or the cast throws.
 */
package app.timepicker

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.util.Collections
import java.util.Locale
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.gjd.fragment.medicinesReminder.MedicineEditFragment
import pl.fenlalia.gjd.healthCard.medicationReminder.view.MedicationReminderHoursEditorFragment

/**
 * Routes a picked time to the medication screen selected by [action].
 */
class TimePickerListener(
    private val typedOrigin: Any,
    private val action: Int
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        when (action) {
            0 -> MedicineEditFragment.onTimeSet(typedOrigin as MedicineEditFragment, view, hourOfDay, minute)

            1 -> {
                val fragment = (typedOrigin as MedicineEditHolder).fragment
                // Times are two-digit strings in the default locale, e.g. 7 and 5 become "07:05";
                // a string already in the list is skipped.
                if (!MedicineEditFragment.getHourAdapter(fragment).times.contains(String.format(Locale.getDefault(), "%02d:%02d", Integer.valueOf(hourOfDay), Integer.valueOf(minute)))) {
                    MedicineEditFragment.getHourAdapter(fragment).times.add(String.format(Locale.getDefault(), "%02d:%02d", Integer.valueOf(hourOfDay), Integer.valueOf(minute)))
                    MedicineEditFragment.getHourAdapter(fragment).notifyDataSetChanged()
                    // Zero padding makes string order match time order, e.g. "09:30" before
                    // "10:00". The sort runs after notifyDataSetChanged, so swapAdapter then
                    // redraws the rows from the sorted list.
                    Collections.sort(MedicineEditFragment.getHourAdapter(fragment).times)
                    MedicineEditFragment.getViewBinding(fragment).hoursRecyclerView.swapAdapter(MedicineEditFragment.getHourAdapter(fragment), true)
                }
            }

            else -> {
                val fragment = typedOrigin as MedicationReminderHoursEditorFragment
                with(fragment.adapter) {
                    // The second argument is the current number of hours, one past the last index,
                    // e.g. 3 when three hours are listed.
                    upsertHour(Hour(hourOfDay, minute), this.hours.size)
                }
            }
        }
    }
}
