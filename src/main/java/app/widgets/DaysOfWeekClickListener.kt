/*
 * When clicked, toggles on the widget the weekday picked by a fixed day index.
 */
package app.widgets

import android.view.View
import pl.fenlalia.tracker.beans.Weekdays
import pl.fenlalia.gjd.widget.SelectDaysOfWeekWidget

class DaysOfWeekClickListener(private val widget: SelectDaysOfWeekWidget, private val dayIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Indexes 0 to 5 run from Monday to Saturday. Any other value, such as 6, 7 or -1, toggles
        // Sunday.
        when(dayIndex) {
            0 -> widget.toggleDay(Weekdays.MONDAY)
            1 -> widget.toggleDay(Weekdays.TUESDAY)
            2 -> widget.toggleDay(Weekdays.WEDNESDAY)
            3 -> widget.toggleDay(Weekdays.THURSDAY)
            4 -> widget.toggleDay(Weekdays.FRIDAY)
            5 -> widget.toggleDay(Weekdays.SATURDAY)
            else -> widget.toggleDay(Weekdays.SUNDAY)
        }
    }
}
