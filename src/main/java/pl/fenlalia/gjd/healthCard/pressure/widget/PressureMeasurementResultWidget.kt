package pl.fenlalia.gjd.healthCard.pressure.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.settings.AppUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WidgetPressureMeasurementResultBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import app.pressure.ZendaRaAction
import app.pressure.DismissAction
import app.pressure.PressureResultCardUIModel
import app.pressure.ShowZendaRaResult

/**
 * Shows systolic (valueTextView) and diastolic (titleTextView) values, each with its own arrow, on one
 * shared background.
 */
class PressureMeasurementResultWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBinding by ViewBindingDelegate(WidgetPressureMeasurementResultBinding::class.java, this)

    private fun setDiaValueColor(measurement: PressureResultCardUIModel) {
        val diaValue = measurement.diaValue
        // Limits are inclusive. A null value falls to the else branch, which hides the arrow and
        // makes the background white unless the systolic arrow is showing.
        when {
            (diaValue != null) && (diaValue >= measurement.diaUpperLimit) -> setupUpperLimitExceeded(viewBinding.iconIv)
            (diaValue != null) && (diaValue <= measurement.diaLowerLimit) -> setupLowerLimitExceeded(viewBinding.iconIv)
            else -> {
                if (viewBinding.arrowIv.visibility != VISIBLE) viewBinding.rootLayout.setBackgroundResource(R.drawable.circle_white)
                viewBinding.iconIv.hide()
            }
        }
    }

    private fun setSysValueColor(measurement: PressureResultCardUIModel) {
        val sysValue = measurement.sysValue
        when {
            (sysValue != null) && (sysValue >= measurement.sysUpperLimit) -> setupUpperLimitExceeded(viewBinding.arrowIv)
            (sysValue != null) && (sysValue <= measurement.sysLowerLimit) -> setupLowerLimitExceeded(viewBinding.arrowIv)
            else -> {
                viewBinding.rootLayout.setBackgroundResource(R.drawable.circle_white)
                viewBinding.arrowIv.hide()
            }
        }
    }

    /**
     * Turns the shared background red and shows a white down arrow on the given view only.
     */
    private fun setupLowerLimitExceeded(imageView: ImageView) {
        viewBinding.rootLayout.setBackgroundResource(R.drawable.cricle_red)
        imageView.setColorFilter(AppUtils.getColorCompat(R.color.white, context), PorterDuff.Mode.SRC_IN)
        imageView.setImageResource(R.drawable.ic_arrow_down)
        imageView.show()
    }

    /**
     * For a null model both texts show "-", and the background and arrows keep their previous
     * state.
     */
    private fun setupShowResultView(measurement: PressureResultCardUIModel?) {
        show()
        viewBinding.valueTextView.text = measurement?.sysValue?.toString() ?: "-"
        // Both colour checks set the same contentLayout background. The diastolic check runs last
        // and keeps a red background that the systolic check set.
        measurement?.let { setSysValueColor(measurement) }
        viewBinding.titleTextView.text = measurement?.diaValue?.toString() ?: "-"
        measurement?.let { setDiaValueColor(measurement) }
    }

    private fun setupUpperLimitExceeded(imageView: ImageView) {
        viewBinding.rootLayout.setBackgroundResource(R.drawable.cricle_red)
        imageView.setImageResource(R.drawable.ic_arrow_up)
        imageView.setColorFilter(AppUtils.getColorCompat(R.color.white, context), PorterDuff.Mode.SRC_IN)
        imageView.show()
    }

    fun render(viewState: ZendaRaAction) {
        when (viewState) {
            // The hidden widget is shown again by setupShowResultView on the next
            // ShowZendaRaResult.
            DismissAction.INSTANCE -> hide()
            is ShowZendaRaResult -> setupShowResultView(viewState.zendaRaItem)
        }
    }
}
