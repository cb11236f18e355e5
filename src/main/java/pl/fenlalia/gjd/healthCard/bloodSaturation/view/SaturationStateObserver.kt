/*
 * Property delegate that applies view states to a history fragment whenever a new value is
 * assigned that is non-null and differs from the old one. The empty state installs a fresh adapter
 * and wires the click and selection listeners. The two details states then reuse that adapter
 * through fragment.helper, so the empty state has to be applied first. Widget selections go back
 * to the view model as SelectedDateIntent, which rebuilds the details state that arrives here
 * again.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.ui.extensions.hide
import app.ui.extensions.show
import app.holders.SaturationHistoryAdapter
import pl.fenlalia.gjd.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.saturation2.SelectedDateIntent
import app.saturation2.EmptyDetailsViewState
import app.saturation2.ExpandedMeasureDetailsViewState
import app.saturation2.FragmentClickListener
import app.saturation2.MeasureDetailsViewState
import app.saturation2.ViewStateMarker

class SaturationStateObserver(
    initialValue: Any?,
    val fragment: SaturationHistoryFragment
) : ObservableProperty<Any?>(initialValue) {

    /**
     * Any non-null value must be a ViewStateMarker, or the cast throws ClassCastException; markers
     * other than the three handled here have no effect.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (newValue == null || newValue == oldValue) {
            return
        }
        when (val state = newValue as ViewStateMarker) {
            EmptyDetailsViewState.INSTANCE -> {
                val binding = fragment.viewBinding
                // The adapter starts empty and is stored in fragment.helper, so later states can
                // fill it without creating a new one.
                val adapter = SaturationHistoryAdapter(emptyList())
                fragment.helper = adapter
                binding.recyclerView.adapter = adapter
                // Null entries from the widget are dropped, and non-null ones become a
                // SelectedDateIntent for the view model.
                binding.widget.listener = { entry ->
                    entry?.let { fragment.viewModel.handleIntent(SelectedDateIntent(it)) }
                }
                binding.secondaryText.setOnClickListener(FragmentClickListener(fragment, 0))
                binding.iconImage.setOnClickListener(FragmentClickListener(fragment, 1))
            }
            is MeasureDetailsViewState -> {
                // Collapsed view: only the first measurement is shown, with the isNotEmpty check
                // keeping subList(0, 1) in range, while the full list goes to setupTextAndArrow
                // with the expand text and arrow. An empty list hides the content group instead.
                val list = state.list
                if (list.isNotEmpty()) {
                    fragment.viewBinding.contentGroup.show()
                    val adapter = fragment.helper
                    val dataList = list.subList(0, 1)
                    adapter.thresholds = state.attributes
                    adapter.items = dataList
                    adapter.notifyDataSetChanged()
                    fragment.setupTextAndArrow(
                        state.date.orEmpty(),
                        list,
                        R.string.last_measure_message,
                        R.drawable.ic_arrow_expand
                    )
                } else {
                    fragment.viewBinding.contentGroup.hide()
                }
            }
            is ExpandedMeasureDetailsViewState -> {
                // Expanded view shows every measurement with the collapse text and arrow;
                // notifyDataSetChanged is needed because the items are replaced on the same
                // adapter.
                val list = state.list
                if (list.isNotEmpty()) {
                    fragment.viewBinding.contentGroup.show()
                    val adapter = fragment.helper
                    adapter.thresholds = state.attributes
                    adapter.items = list
                    adapter.notifyDataSetChanged()
                    fragment.setupTextAndArrow(
                        state.date.orEmpty(),
                        list,
                        R.string.collapse_array,
                        R.drawable.ic_arrow_collapse
                    )
                } else {
                    fragment.viewBinding.contentGroup.hide()
                }
            }
        }
    }
}
