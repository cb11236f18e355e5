/*
 * On click, shows the widget's date picker, if one is set, in the given FragmentManager under the
 * tag datePicker. Both direction branches do the same thing.
 */
package app.pressure

import android.view.View
import androidx.fragment.app.FragmentManager
import pl.fenlalia.gjd.healthCard.pressure.widget.HistoryWeekChangerWidget

class DatePickerClickListener(
    val widget: HistoryWeekChangerWidget, val fragmentManager: FragmentManager, val direction: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (direction) {
            0 -> {
                widget.datePicker?.show(fragmentManager, "datePicker")
            }
            else -> {
                widget.datePicker?.show(fragmentManager, "datePicker")
            }
        }
    }
}
