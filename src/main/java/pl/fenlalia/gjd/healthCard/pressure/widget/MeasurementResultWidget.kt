/*
 * Displays one measurement result as a circle. When the value reaches a limit it gets a red
 * background and an up or down arrow; otherwise it gets a white background and no arrow. XML
 * attributes read once in init set the starting background, icon and label, and whether decimals
 * are kept. render then switches the widget between hidden and showing the state's result.
 */
package pl.fenlalia.gjd.healthCard.pressure.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.generated.AttrIds
import app.settings.AppUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import numbers.compareNumbers
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WidgetMeasurementResultBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import app.pressure.HideMeasurementResult
import app.pressure.MeasurementAction
import app.pressure.ShowMeasurementResultState

class MeasurementResultWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBinding by ViewBindingDelegate(WidgetMeasurementResultBinding::class.java, this)

    /**
     * Set only from attribute 3 in init. When false, values are printed through toInt(), so any
     * fraction is dropped.
     */
    private var showDecimals = false

    init {
        // Without XML attributes nothing is styled here, and the binding's layout defaults stay.
        attrs?.let { set ->
            val typedArray = context.obtainStyledAttributes(set, AttrIds.attrGroupJ, 0, 0)

            // Attribute 0: background of the result layout
            typedArray.getDrawable(0)?.let {
                viewBinding.rootLayout.setBackground(it)
            }

            // Attribute 1: icon, tinted white
            typedArray.getDrawable(1)?.let {
                viewBinding.iconIv.apply {
                    setColorFilter(Color.WHITE)
                    setImageDrawable(it)
                }
            }

            // Attribute 2: label text
            typedArray.getString(2)?.let {
                viewBinding.valueTextView.text = it
            }

            // Attribute 3: whether the value is shown with decimals
            showDecimals = typedArray.getBoolean(3, false)
            // Recycling hands the TypedArray back, so every read must come before this call.
            typedArray.recycle()
        }
    }

    /**
     * Makes the widget visible and fills it from resultData. A null result shows "-" and leaves
     * the background and arrow as the previous call set them.
     */
    private fun setupShowResultView(viewState: ShowMeasurementResultState) {
        show()
        val measurement = viewState.resultData?.value
        viewBinding.titleTextView.text = measurement?.let { if (showDecimals) measurement.toString() else measurement.toInt().toString() } ?: "-"
        viewState.resultData?.let {
            // The upper check runs first, and both limits are inclusive. With an upper limit of
            // 140, a value of 140 gets the red circle and the up arrow. A null value, or a missing
            // limit on both sides, falls through to the white branch.
            if (measurement != null && it.upperLimit != null && measurement.compareNumbers(it.upperLimit) >= 0) {
                viewBinding.rootLayout.setBackgroundResource(R.drawable.cricle_red)
                viewBinding.arrowIv.apply {
                    setColorFilter(AppUtils.getColorCompat(R.color.white, this@MeasurementResultWidget.context), PorterDuff.Mode.SRC_IN)
                    setImageResource(R.drawable.ic_arrow_up)
                    show()
                }
            } else if (measurement != null && it.lowerLimit != null && measurement.compareNumbers(it.lowerLimit) <= 0) {
                viewBinding.rootLayout.setBackgroundResource(R.drawable.cricle_red)
                viewBinding.arrowIv.apply {
                    setColorFilter(AppUtils.getColorCompat(R.color.white, this@MeasurementResultWidget.context), PorterDuff.Mode.SRC_IN)
                    setImageResource(R.drawable.ic_arrow_down)
                    show()
                }
            } else {
                viewBinding.rootLayout.setBackgroundResource(R.drawable.circle_white)
                viewBinding.arrowIv.hide()
            }
        }
    }

    fun render(viewState: MeasurementAction) {
        when (viewState) {
            // Any other MeasurementAction is ignored and leaves the widget as it was.
            HideMeasurementResult.INSTANCE -> hide()
            is ShowMeasurementResultState -> setupShowResultView(viewState)
            else -> {}
        }
    }
}
