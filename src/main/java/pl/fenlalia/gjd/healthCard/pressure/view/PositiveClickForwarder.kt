/*
 * Passes a Material picker's confirmed selection straight to a callback; both kind branches call
 * it the same way, so kind never changes the outcome.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class PositiveClickForwarder(
    private val callback: (Any?) -> Unit,
    private val kind: Int
) : MaterialPickerOnPositiveButtonClickListener<Any?> {

    override fun onPositiveButtonClick(selection: Any?) {
        when (kind) {
            0 -> callback(selection)    // MeasurementResultsSharingFragment
            else -> callback(selection) // HistoryWeekChangerWidget
        }
    }
}
