package pl.fenlalia.gjd.parentalControl.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.parental.HiddenViewState
import app.parental.ScrollUpUtils
import app.parental.VisibleViewState
import app.ui.extensions.hide
import app.ui.extensions.show
import pl.fenlalia.gjd.databinding.WidgetWelsaVelNoEventsRecordedBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

/**
 * Custom component which encapsulate state of screen where no events yet recorded
 *
 * @param context Application Context
 * @param attrs XML attributes
 */
class WelsaVelNoEventsRecordedWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private val viewBindingDelegate = ViewBindingDelegate(WidgetWelsaVelNoEventsRecordedBinding::class.java, this)

    private val viewBinding by viewBindingDelegate

    /**
     * Sets view state and turn on/off layout depends on view states.
     * @param viewState the ScrollUpState state
     */
    fun setViewState(viewState: ScrollUpUtils) {
        // The empty-state layout is shown for HiddenViewState and hidden for VisibleViewState, the
        // opposite of the state names.
        when (viewState) {
            HiddenViewState -> {
                viewBinding.root.show()
            }

            VisibleViewState -> {
                viewBinding.root.hide()
            }
        }
    }
}
