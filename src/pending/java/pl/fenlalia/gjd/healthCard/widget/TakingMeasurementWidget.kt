package pl.fenlalia.gjd.healthCard.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.hide
import app.ui.extensions.show
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WidgetTakingMeasurementBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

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
        // Attributes are read only when inflated from XML. Built in code, the widget keeps the
        // layout's own title, description and animation.
        attrs?.let {
            val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TakingMeasurementWidget, 0, 0)
            // A missing lottie attribute yields 0, which is still passed to setAnimation.
            val lottieRes = typedArray.getResourceId(R.styleable.TakingMeasurementWidget_lottie, 0)
            setLottieRes(lottieRes)
            typedArray.getString(R.styleable.TakingMeasurementWidget_title)?.let(::setTitle)
            typedArray.getString(R.styleable.TakingMeasurementWidget_description)
                ?.let(::setDescription)
            // Recycled only after every value is read, since a recycled TypedArray must not be
            // read again.
            typedArray.recycle()
        }
    }

    private fun setTitle(title: String) {
        viewBinding.secondaryTextView.text = title
    }

    private fun setDescription(description: String) {
        viewBinding.primaryTextView.text = description
    }

    private fun setLottieRes(res: Int) {
        viewBinding.lottieAnimationView.setAnimation(res)
    }

    fun setFullProgress() {
        // Max is set along with progress so the bar reads full whatever max it had. Later
        // updateProgress values are measured against this max.
        viewBinding.progressBar.max = 210_000
        viewBinding.progressBar.progress = 210_000
    }

    fun stopAnimation() {
        viewBinding.lottieAnimationView.pauseAnimation()
    }

    fun playAnimation() {
        viewBinding.lottieAnimationView.playAnimation()
    }

    fun updateProgress(progress: Int, timeLeft: String) {
        viewBinding.apply {
            // Zero or negative progress shows an indeterminate bar and hides the time, ignoring
            // timeLeft.
            if (progress > 0) {
                progressBar.isIndeterminate = false
                progressBar.progress = progress
                progressTime.text = timeLeft
                progressTime.show()
            } else {
                progressBar.isIndeterminate = true
                progressTime.hide()
            }
        }
    }
}
