/*
 * Moves the main view model's week window to the week that holds the given date. startDate is set
 * to that date and adjusted by setToStartOfWeek; endDate becomes the next Sunday, with the time
 * set by setEndOfDay.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import settings.setEndOfDay
import settings.setToStartOfWeek
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainViewModel
import java.util.Calendar
import java.util.Date

internal class MainDateRangeUpdater(
    private val viewModel: SaturationMainViewModel,
) : Function1<Date, Unit> {

    override fun invoke(date: Date) {
        viewModel.startDate.apply { time = date }
        setToStartOfWeek(viewModel.startDate)
        setEndOfDay(viewModel.endDate.apply {
            time = viewModel.startDate.time
            set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            // This check covers weeks whose first day makes set(SUNDAY) land on or before
            // startDate. For example, if the week starts on Sunday, startDate is itself a Sunday
            // and is equal, so 7 days are added.
            if (time <= viewModel.startDate.time) {
                add(Calendar.DATE, 7)
            }
        })
    }
}
