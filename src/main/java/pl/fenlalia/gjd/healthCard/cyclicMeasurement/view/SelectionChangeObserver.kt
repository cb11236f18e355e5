/*
 * Turns adapter data changes into schedule intents for the fragment's view model, choosing between
 * a daily and a selected-weekdays intent.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import androidx.recyclerview.widget.RecyclerView
import app.cyclic.schedule.DailyIntent
import app.cyclic.schedule.SelectedDaysOfWeekIntent
import pl.fenlalia.tracker.beans.Weekdays

class SelectionChangeObserver(val fragment: SelectionMeasurementHoursCyclicMeasureFragment): RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        // Daily is chosen when the selected weekday count equals the full Weekdays count; toList
        // copies the lists so later edits don't reach the intent.
        if (fragment.weekdays.size == Weekdays.values().size) {
            fragment.viewModel.value.handleIntent(
                DailyIntent(
                    fragment.adapter.hours.toList()
                )
            )
        } else {
            fragment.viewModel.value.handleIntent(
                SelectedDaysOfWeekIntent(
                    fragment.weekdays.toList(),
                    fragment.adapter.hours.toList()
                )
            )
        }
    }
}
