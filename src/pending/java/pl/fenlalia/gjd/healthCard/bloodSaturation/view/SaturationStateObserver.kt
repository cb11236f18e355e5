package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.ui.extensions.hide
import app.ui.extensions.show
import app.holders.SaturationHistoryAdapter
import pl.fenlalia.gjd.R
import property.ObservedProperty
import reflection.DelegatedPropertyRef
import app.saturation2.EmptyDetailsViewState
import app.saturation2.ExpandedMeasureDetailsViewState
import app.saturation2.FragmentClickListener
import app.saturation2.MeasureDetailsViewState
import app.saturation2.ViewStateMarker

class SaturationStateObserver(
    initialValue: Any?,
    val fragment: SaturationHistoryFragment
) : ObservedProperty<Any?>(initialValue) {

    override fun afterChange(oldValue: Any?, newValue: Any?, property: DelegatedPropertyRef) {
        // Null and a repeat of the previous state are ignored, so setting the same state again
        // does not rebind views or reset the adapter.
        if (newValue == null || newValue == oldValue) {
            return
        }
        // Any non-null value that is not a ViewStateMarker throws ClassCastException here.
        when (val state = newValue as ViewStateMarker) {
            // This branch installs the adapter that the other two branches read from
            // fragment.adapter, so it has to run before them.
            EmptyDetailsViewState -> {
                val binding = fragment.binding
                val adapter = SaturationHistoryAdapter(emptyList())
                fragment.adapter = adapter
                binding.recyclerView.adapter = adapter
                val saturationChartListener = SaturationChartListener(fragment)
                binding.chartWidget.setListener(saturationChartListener)
                // Text and arrow share one listener class; the index tells them apart.
                binding.measureDetailsText.setOnClickListener(FragmentClickListener(fragment, 0))
                binding.measureDetailsArrow.setOnClickListener(FragmentClickListener(fragment, 1))
            }
            is MeasureDetailsViewState -> {
                val list = state.list
                if (list.isNotEmpty()) {
                    show(fragment.binding.saturationMeasureDetailsGroup)
                    val adapter = fragment.adapter
                    // Collapsed view shows only the first item; the isNotEmpty check keeps
                    // subList(0, 1) in range.
                    val dataList = list.subList(0, 1)
                    // Attributes are set before the data and the notify, so rows bind with the
                    // current thresholds.
                    adapter.saturationDataAttributes = state.attributes
                    adapter.dataList = dataList
                    adapter.notifyDataSetChanged()
                    fragment.setupTextAndArrow(
                        state.selectedDate,
                        list,
                        R.string.last_measure_message,
                        R.drawable.ic_arrow_expand
                    )
                } else {
                    // Hiding leaves the adapter's previous data in place.
                    hide(fragment.binding.saturationMeasureDetailsGroup)
                }
            }
            is ExpandedMeasureDetailsViewState -> {
                val list = state.list
                if (list.isNotEmpty()) {
                    show(fragment.binding.saturationMeasureDetailsGroup)
                    val adapter = fragment.adapter
                    adapter.saturationDataAttributes = state.attributes
                    adapter.dataList = list
                    adapter.notifyDataSetChanged()
                    fragment.setupTextAndArrow(
                        state.selectedDate,
                        list,
                        R.string.collapse_array,
                        R.drawable.ic_arrow_collapse
                    )
                } else {
                    hide(fragment.binding.saturationMeasureDetailsGroup)
                }
            }
        }
    }
}
