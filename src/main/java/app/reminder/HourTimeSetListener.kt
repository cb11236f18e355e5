/*
 * Time-set callback that wraps the chosen hour and minute in a new Hour and hands it to the
 * adapter's upsertHour for the position given at construction.
 */
package app.reminder

import android.app.TimePickerDialog
import android.widget.TimePicker
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.gjd.healthCard.medicationReminder.adapter.HoursEditionAdapter

class HourTimeSetListener(
    val adapter: HoursEditionAdapter,
    val position: Int
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(timePicker: TimePicker?, hour: Int, minute: Int) {
        val setHour = Hour(hour, minute)
        adapter.upsertHour(setHour, position)
    }
}
