/*
 * Shows a step counter such as "step X of Y" inside an inflated binding layout. A ProgressSteps
 * value goes in through bindStepInfo, which writes the text and then makes the root visible.
 */
package pl.fenlalia.gjd.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.show
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.StepProgressViewBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import progressbar.ProgressSteps

class StepProgressView : ConstraintLayout {

    private val viewBinding by ViewBindingDelegate(StepProgressViewBinding::class.java, this)

    /**
     * This constructor adds the binding root as a child. The attribute-set constructor does not
     * call addView.
     */
    constructor(context: Context) : super(context) {
        addView(viewBinding.root)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)


    fun bindStepInfo(stepInfo: ProgressSteps) {

        // The step_info string takes currentStep and lastStep as its two format arguments, in that
        // order.
        viewBinding.progressText.text = resources.getString(R.string.step_info, stepInfo.currentStep, stepInfo.lastStep)
        viewBinding.root.show()
    }


}
