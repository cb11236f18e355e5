/*
 * Custom ConstraintLayout showing a pulse measurement in progress: an animation, a title, a
 * description, a progress bar and a time-left label, reached through a view-binding delegate. XML
 * attributes set the animation, title and description once, during construction. Callers then
 * drive it with render, which picks visibility and animation from the measurement state,
 * updateProgress for the bar and label, and clear to reset and hide it.
 */
package pl.fenlalia.gjd.healthCard.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.hide
import app.ui.extensions.show
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WidgetTakingMeasurementBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import pl.fenlalia.healthCard.pulse.view.MeasurementFailedViewState
import pl.fenlalia.healthCard.pulse.view.MeasurementInProgressViewState
import pl.fenlalia.healthCard.pulse.view.PulseMeasurementState

class TakingMeasurementWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBinding: WidgetTakingMeasurementBinding by ViewBindingDelegate(
        WidgetTakingMeasurementBinding::class.java,
        this
    )

    init {
        // Built from code with no attributes, the widget keeps everything its layout defines.
        attrs?.let {
            val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TakingMeasurementWidget, 0, 0)
            // A missing lottie attribute yields 0, which keeps the layout's own animation.
            val lottieRes = typedArray.getResourceId(R.styleable.TakingMeasurementWidget_lottie, 0)
            if (lottieRes != 0) setLottieRes(lottieRes)
            typedArray.getString(R.styleable.TakingMeasurementWidget_title)?.let(::setTitle)
            typedArray.getString(R.styleable.TakingMeasurementWidget_description)
                ?.let(::setDescription)
            // The typed array is released only after every attribute has been read from it.
            typedArray.recycle()
        }
    }

    private fun setTitle(title: String) {
        viewBinding.zoneDurationTv.text = title
    }

    private fun setDescription(description: String) {
        viewBinding.zoneDistanceTv.text = description
    }

    private fun setLottieRes(res: Int) {
        viewBinding.zoneProgressAnim.setAnimation(res)
    }

    /**
     * Both max and progress change, so the bar fills completely, and later updateProgress values
     * count against this max: 105_000 would show half.
     */
    fun setFullProgress() {
        viewBinding.zoneDistanceProgressBar.max = 210_000
        viewBinding.zoneDistanceProgressBar.progress = 210_000
    }

    fun stopAnimation() {
        viewBinding.zoneProgressAnim.pauseAnimation()
    }

    fun playAnimation() {
        viewBinding.zoneProgressAnim.playAnimation()
    }

    /** Hidden, with no time left shown, until a measurement starts. */
    fun clear() {
        // Progress 0 takes the indeterminate branch, so the bar spins, the label is hidden and the
        // timeLeft argument is not applied.
        updateProgress(0, "")
        hide()
    }

    /** Shown and animated while a measurement runs; stopped when it failed, hidden otherwise. */
    fun render(state: PulseMeasurementState) {
        // States are matched against the singleton instances by equality; any other state only
        // hides the widget and leaves the animation as it is.
        when (state) {
            MeasurementInProgressViewState.INSTANCE -> {
                show()
                playAnimation()
            }
            MeasurementFailedViewState.INSTANCE -> {
                stopAnimation()
                hide()
            }
            else -> hide()
        }
    }

    fun updateProgress(progress: Int, timeLeft: String) {
        viewBinding.apply {
            // Zero or negative progress makes the bar indeterminate; the label text changes only
            // in the positive branch, so a hidden label keeps its last text.
            if (progress > 0) {
                zoneDistanceProgressBar.isIndeterminate = false
                zoneDistanceProgressBar.progress = progress
                zoneProgressTv.text = timeLeft
                zoneProgressTv.show()
            } else {
                zoneDistanceProgressBar.isIndeterminate = true
                zoneProgressTv.hide()
            }
        }
    }
}
