/*
 * Combines a floating button, a text label and a progress overlay held in frameLayout into one
 * view. Label and icon come from XML attributes at construction, while the enabled state and click
 * handling are routed to the inner button.
 */
package pl.fenlalia.gjd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.hide
import app.ui.extensions.show
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.LabeledFloatingButtonBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

class LabeledFloatingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val viewBindingDelegate =
        ViewBindingDelegate(LabeledFloatingButtonBinding::class.java, this)

    private val viewBinding by viewBindingDelegate

    /**
     * When the view is created in code with no attrs, the label and icon keep their layout
     * defaults.
     */
    init {
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.LabeledFloatingButton,
                0,
                0
            ).apply {
                viewBinding.apply {
                    // Attribute index 1 holds the label text, index 0 the icon resource
                    textView.text = getString(1)
                    // If no icon is set, the fallback resource id is 0.
                    floatingButton.setIconResource(getResourceId(0, 0))
                }
            }.recycle()
        }
    }

    /**
     * The container's own click handling runs first. Then the caller's listener receives the inner
     * button as its view.
     */
    private fun performClickAndNotify(onClickListener: View.OnClickListener?) {
        performClick()
        onClickListener?.onClick(viewBinding.floatingButton)
    }

    fun hideProgressBar() {
        viewBinding.frameLayout.hide()
    }

    fun showProgressBar() {
        viewBinding.frameLayout.show()
    }

    /**
     * Only the inner button changes. super is not called, so this container's own enabled flag
     * stays as it was.
     */
    override fun setEnabled(enabled: Boolean) {
        viewBinding.floatingButton.isEnabled = enabled
    }

    /**
     * Even with a null listener, the button still gets a click handler that calls performClick on
     * the container.
     */
    fun setOnButtonClickListener(listener: View.OnClickListener?) {
        viewBinding.floatingButton.setOnClickListener { performClickAndNotify(listener) }
    }
}
