/*
 * Click listener for an hour row that opens a 24-hour TimePickerDialog starting at the row's
 * current hour and minute. The picked time goes to HourTimeSetListener, which writes it back into
 * the same adapter at the position captured here.
 */
package app.reminder

import android.app.TimePickerDialog
import android.view.View
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.gjd.databinding.ItemHoursEditionBinding
import pl.fenlalia.gjd.healthCard.medicationReminder.adapter.HoursEditionAdapter

/**
 * Launches a TimePickerDialog when an item is clicked.
 */
class HourPickerClickListener(
    val binding: ItemHoursEditionBinding,
    val hour: Hour,
    val adapter: HoursEditionAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val timePickerDialog = TimePickerDialog(
                binding.root.context,
                HourTimeSetListener(adapter, position),
                hour.hour,
                hour.minute,
                true
        )
        timePickerDialog.show()
    }
}
