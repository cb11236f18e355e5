/*
 * Puts a week range into the view model's calendars: start from the given date via
 * setToStartOfWeek, end on the first Sunday after start, via setEndOfDay.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseMainViewModel

import app.settings.AppUtils
import java.util.Calendar
import java.util.Date

class PulseDashboardWeekRangeSetter (
    private val viewModel: PulseMainViewModel
) : (Date) -> Unit {
    override fun invoke(p1: Date) {
        viewModel.startCalendar.time = p1
        AppUtils.setToStartOfWeek(viewModel.startCalendar)

        viewModel.endCalendar.time = viewModel.startCalendar.time
        // DAY_OF_WEEK is set within the calendar's current week, so with Sunday-first weeks it
        // lands on or before start.
        viewModel.endCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        // move on to the next Sunday if this one is not after the start
        if (viewModel.endCalendar.time <= viewModel.startCalendar.time)
            viewModel.endCalendar.add(Calendar.DAY_OF_MONTH, 7)

        AppUtils.setEndOfDay(viewModel.endCalendar)
    }
}
