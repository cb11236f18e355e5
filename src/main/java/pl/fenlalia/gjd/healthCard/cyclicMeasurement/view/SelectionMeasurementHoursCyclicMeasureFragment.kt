/*
 * Shows the measurement hours passed in through navigation as an editable list. Tapping the hours
 * text opens a 24-hour time picker that starts at 12:00. A picked time is appended to the adapter.
 * The adapter is created in onViewCreated, and its data observer is registered before the adapter
 * is attached to the list.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import android.app.TimePickerDialog
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Calendar
import java.util.Date
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.gjd.databinding.FragmentSelectionMeasurementHoursCyclicBloodMeasureBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel.CyclicBloodMeasureSettingsViewModel
import pl.fenlalia.gjd.healthCard.medicationReminder.adapter.HoursEditionAdapter
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setTitle

class SelectionMeasurementHoursCyclicMeasureFragment :
    ConfigurableFragment(R.layout.fragment_selection_measurement_hours_cyclic_blood_measure) {

    internal val viewModel = activityViewModel<CyclicBloodMeasureSettingsViewModel>()

    private val navArgs: SelectionMeasurementHoursCyclicMeasureFragmentArgs by navArgs()
    /**
     * Both lazy values read the navigation arguments only on first use. In practice that is inside
     * onViewCreated, once the arguments exist.
     */
    private val currentHours by lazy { navArgs.hoursArgs }
    internal val weekdays by lazy { navArgs.weekdaysArgs }

    internal lateinit var adapter: HoursEditionAdapter

    private val viewBinding by FragmentViewBindingDelegate(
        FragmentSelectionMeasurementHoursCyclicBloodMeasureBinding::class.java, this)
    private val columnCount = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.cyclic_blood_measure_settings_title)

        // The adapter edits its own mutable copy, not the list held by the navigation arguments.
        // Each row label falls back to an empty string when the fragment has no context.
        adapter = HoursEditionAdapter(currentHours.toMutableList()) { hour ->
            context?.getString(R.string.blood_pressure_measurement_in, hour) ?: ""
        }

        // The observer receives this fragment, so it can reach the adapter and weekdays after
        // changes.
        adapter.registerAdapterDataObserver(SelectionChangeObserver(this))

        viewBinding.measurementHoursRecyclerView.adapter = adapter
        viewBinding.measurementHoursRecyclerView.addItemDecoration(DividerItemDecoration(context,
            DividerItemDecoration.VERTICAL))

        viewBinding.hoursTextView.setOnClickListener {
            onAddMeasurementClick()
        }
    }

    private fun onAddMeasurementClick() {
        // dateAt is called with hour 12, so it never takes the next-day branch. Only the hour and
        // minute reach the picker. The picked time is inserted at index hours.size, which appends
        // it: with 3 hours listed it goes to index 3.
        val start = Calendar.getInstance().apply { time = dateAt(hour = 12, minute = 0) }
        // A cancelled picker adds no hour.
        TimePickerDialog(requireContext(), { _, hour, minute ->
            adapter.upsertHour(Hour(hour, minute), adapter.hours.size)
        }, start[Calendar.HOUR_OF_DAY], start[Calendar.MINUTE], true).show()
    }

    companion object {

        // Midnight refers to the start of the next day.
        private fun dateAt(hour: Int, minute: Int): Date {
            // The calendar starts at the current moment, so seconds and milliseconds keep their
            // current values.
            val calendar = Calendar.getInstance()

            // For example, dateAt(0, 30) called today returns 00:30 tomorrow, because the day is
            // advanced before the hour is set.
            if (hour == 0) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }

            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minute
            return calendar.time
        }
    }
}
