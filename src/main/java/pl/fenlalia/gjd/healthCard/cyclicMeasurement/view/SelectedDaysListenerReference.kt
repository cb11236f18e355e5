/*
 * Function object that forwards a weekday list from the days picker to the fragment's shared view
 * model as a SelectedDaysOfWeekIntent.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import app.cyclic.schedule.SelectedDaysOfWeekIntent
import pl.fenlalia.tracker.beans.Weekdays

internal class SelectedDaysListenerReference(private val fragment: CyclicMeasurementScheduleFragment) :
    (List<Weekdays>) -> Unit {
    override fun invoke(weekdays: List<Weekdays>) {
        fragment.viewModelLazy.value.handleIntent(SelectedDaysOfWeekIntent(weekdays))
    }

}
