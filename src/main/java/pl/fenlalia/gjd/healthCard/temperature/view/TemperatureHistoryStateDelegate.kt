/*
 * Drives the temperature history screen from a property holding a details state, updating the
 * fragment's views each time the value changes. The idle state installs an empty adapter, the
 * chart listener and the click listeners. The two measurement states write their items and
 * thresholds into that same fragment.adapter and update the date header, or hide the group when
 * their list is empty. They differ only in how many items they show and in the header text and
 * icon.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.ui.extensions.hide
import app.ui.extensions.show
import app.temperature.history.TemperatureHistoryAdapter
import pl.fenlalia.gjd.R
import app.temperature2.DetailsViewState
import app.temperature2.ExpandedMeasureDetailsViewState
import app.temperature2.IdleViewState
import app.temperature2.MeasureDetailsViewState
import app.temperature2.TemperatureHistoryClickListener

class TemperatureHistoryStateDelegate(initialValue: Any?, private val fragment: TemperatureHistoryFragment) :
    ObservableProperty<Any?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // Setting an equal value does nothing, so repeating a state does not rebuild the adapter
        // or listeners; null is skipped by the safe call, and any other value that is not a
        // DetailsViewState fails the cast.
        if (oldValue == newValue) return
        (newValue as DetailsViewState?)?.let { state ->
            when (state) {
                IdleViewState.INSTANCE -> {
                    with(fragment.viewBinding) {
                        // A fresh empty adapter is stored on the fragment and attached to the
                        // list, so later measurement states update this same instance.
                        val adapter = TemperatureHistoryAdapter(listOf())
                        fragment.adapter = adapter
                        recyclerView.adapter = adapter
                        temperatureChart.listener = MeasurementEntrySelectedListener(fragment)

                        // The index selects the action of the shared listener class
                        valueText.setOnClickListener(TemperatureHistoryClickListener(fragment, 0))
                        historyIcon.setOnClickListener(TemperatureHistoryClickListener(fragment, 1))
                    }
                }
                is MeasureDetailsViewState -> {
                    // An empty list only hides the group; the adapter keeps whatever items it had
                    // before.
                    if (state.list.isNotEmpty()) {
                        fragment.viewBinding.group.show()
                        // Only the latest measurement is listed
                        fragment.adapter.apply {
                            thresholds = state.attributes
                            // subList(0, 1) is a view of the state's list holding its first
                            // element; the non-empty check above keeps this range valid.
                            items = state.list.subList(0, 1)
                        }.notifyDataSetChanged()
                        fragment.updateDateHeader(
                            state.date.orEmpty(),
                            state.list,
                            R.string.measurement_history,
                            R.drawable.ic_add_temperature
                        )
                    } else {
                        fragment.viewBinding.group.hide()
                    }
                }
                is ExpandedMeasureDetailsViewState -> {
                    if (state.list.isNotEmpty()) {
                        fragment.viewBinding.group.show()
                        fragment.adapter.apply {
                            thresholds = state.attributes
                            // The expanded state shows the whole list and uses the details header
                            // and chart icon instead of the history ones.
                            items = state.list
                        }.notifyDataSetChanged()
                        fragment.updateDateHeader(
                            state.date.orEmpty(),
                            state.list,
                            R.string.measure_details_screen_header,
                            R.drawable.ic_chart
                        )
                    } else {
                        fragment.viewBinding.group.hide()
                    }
                }
            }
        }
    }
}
