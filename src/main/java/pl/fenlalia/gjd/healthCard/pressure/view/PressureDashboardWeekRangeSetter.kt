/*
 * Sets the view model's start and end calendars to the week that contains the given date.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import java.util.Calendar
import java.util.Date
import app.settings.AppUtils
internal class PressureDashboardWeekRangeSetter (val viewModel: MeasurementHistoryViewModel) : (Date) -> Unit {
    override fun invoke(weekDate: Date) {
        viewModel.startDateCalendar.time = weekDate
        AppUtils.setToStartOfWeek(viewModel.startDateCalendar)
        viewModel.endDateCalendar.time = viewModel.startDateCalendar.time
        viewModel.endDateCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        // The week ends on the first Sunday after the start date
        if (viewModel.endDateCalendar.time <= viewModel.startDateCalendar.time) {
            // Setting DAY_OF_WEEK stays inside the calendar's own week. With a Sunday-first
            // calendar, a Monday start maps back one day, so 7 days are added. With a Monday-first
            // calendar, it lands six days later already.
            viewModel.endDateCalendar.add(Calendar.DAY_OF_MONTH, 7)
        }
        AppUtils.setEndOfDay(viewModel.endDateCalendar)
    }
}
