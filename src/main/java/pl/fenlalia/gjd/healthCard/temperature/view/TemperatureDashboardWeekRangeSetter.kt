/*
 * Sets the view model's start and end calendars in place to the week around the given date, from
 * the start of the week to the end of the closing Sunday.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import settings.setEndOfDay
import settings.setToStartOfWeek
import app.temperature2.TemperatureMeasurementViewModel
import java.util.Calendar
import java.util.Date

internal class TemperatureDashboardWeekRangeSetter(private val viewModel: TemperatureMeasurementViewModel) :
    (Date) -> Unit {
    override fun invoke(date: Date) {
        with(viewModel) {
            startDate.time = date
            setToStartOfWeek(startDate)
            endDate.time = startDate.time
            // The range ends on the first Sunday after the start date
            endDate[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
            // Setting DAY_OF_WEEK stays within the calendar's current week, so the Sunday can land
            // on or before the start; adding seven days then moves it one week later.
            if (endDate.time <= startDate.time) {
                endDate.add(Calendar.DATE, 7)
            }
            setEndOfDay(endDate)
        }
    }
}
