/*
 * Shows or hides a calibration notice based on the CalibrationInfoViewState passed to render.
 * IdleState hides the view, while a show state fills in the text with the tracker name and makes
 * the view visible. The button forwards clicks to buttonClickListener.
 */
package pl.fenlalia.gjd.healthCard.pressure.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.fromHtml
import app.pressure.CalibrationInfoViewState
import app.pressure.IdleState
import app.pressure.ShowMeasurementCalibrationInfoViewState
import app.ui.extensions.hide
import app.ui.extensions.show
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WidgetMeasurementCalibrationInfoBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

class MeasurementCalibrationInfoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBinding
        by ViewBindingDelegate(WidgetMeasurementCalibrationInfoBinding::class.java, this)

    /**
     * Looked up when the button is clicked, so it can be assigned before or after render. A null
     * value makes the click do nothing.
     */
    var buttonClickListener: (() -> Unit)? = null

    private fun setupCalibrationInfoViews(trackerName: String) {
        // The tracker name fills the string resource's placeholder before the result goes through
        // fromHtml.
        viewBinding.calibrationText.text = context.resources.getString(
            R.string.calibration_info_text,
            trackerName
        ).fromHtml()

        viewBinding.calibrationButton.setOnClickListener { buttonClickListener?.invoke() }
        this.show()
    }

    fun render(viewState: CalibrationInfoViewState) {
        when (viewState) {
            IdleState.INSTANCE -> this.hide()
            is ShowMeasurementCalibrationInfoViewState -> setupCalibrationInfoViews(viewState.trackerName)
        }
    }
}
