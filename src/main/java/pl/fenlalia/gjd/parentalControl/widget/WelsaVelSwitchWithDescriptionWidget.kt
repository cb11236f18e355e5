package pl.fenlalia.gjd.parentalControl.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.hide
import app.ui.extensions.setEnabledState
import app.ui.extensions.show
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WidgetWelsaVelSwitchWithDescriptionBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

/**
 * Encapsulate switch and description related to that switch which can be toggled.
 * Example: Describe a restriction with switch to enable and disable that restriction
 * @param context Application Context
 * @param attrs XML attributes
 */
class WelsaVelSwitchWithDescriptionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private val viewBindingDelegate = ViewBindingDelegate(WidgetWelsaVelSwitchWithDescriptionBinding::class.java, this)

    private val viewBinding by viewBindingDelegate

    /**
     * Set to true by applyExpandedState, which limits the text to two lines, and to false by
     * applyCollapsedState, which removes the limit.
     */
    private var isCollapsed = false

    init {
        // The button toggles between the truncated and the full description.
        viewBinding.detailsBtn.setOnClickListener {
            if (isCollapsed) applyCollapsedState(viewBinding) else applyExpandedState(viewBinding)
        }
    }

    fun expand() = applyExpandedState(viewBinding)

    /**
     * Limits the description to two lines ending with an ellipsis,
     * hides the info button and marks the description as collapsed.
     */
    fun applyExpandedState(viewBinding: WidgetWelsaVelSwitchWithDescriptionBinding) {
        // After truncating, the button offers the opposite action (collapse), and the reverse
        // happens in applyCollapsedState.
        viewBinding.detailsBtn.text = resources.getString(R.string.button_collapse)
        viewBinding.descriptionText.ellipsize = TextUtils.TruncateAt.END
        viewBinding.descriptionText.maxLines = 2
        viewBinding.zoneDeleteBtn.hide()
        isCollapsed = true
    }

    fun collapse() = applyCollapsedState(viewBinding)

    /**
     * Removes the line limit and ellipsis of the description,
     * shows the info button and marks the description as not collapsed.
     */
    fun applyCollapsedState(viewBinding: WidgetWelsaVelSwitchWithDescriptionBinding) {
        viewBinding.detailsBtn.text = resources.getString(R.string.button_expand)
        viewBinding.descriptionText.ellipsize = null
        // Integer.MAX_VALUE together with a null ellipsize means the whole description is shown
        // without truncation.
        viewBinding.descriptionText.maxLines = Integer.MAX_VALUE
        viewBinding.zoneDeleteBtn.show()
        isCollapsed = false
    }

    /**
     * super.setEnabled only affects this container. The switch and info button are set explicitly
     * so they stop reacting to touches too.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        viewBinding.root.setEnabledState(enabled)
        viewBinding.zoneSwitchView.isEnabled = enabled
        viewBinding.zoneDeleteBtn.isEnabled = enabled
    }

    /**
     * Set description of the component
     * @param description Description to be added in the component
     */
    fun setDescription(description: CharSequence) {
        viewBinding.descriptionText.text = description
    }

    /**
     * Set description of the component from resources
     * @param stringResource Stored description id to be set in the component
     */
    fun setDescription(@StringRes stringResource: Int) =
        setDescription(resources.getString(stringResource))

    /**
     * Set internal info button on click listener.
     * @param onClickListener Custom listener implementation which will be invoked after clicking
     * internal info button.
     */
    fun setInfoButtonOnClickListener(onClickListener: View.OnClickListener?) {
        // Passing null removes the click listener from the info button.
        viewBinding.zoneDeleteBtn.setOnClickListener(onClickListener)
    }

    /**
     * Set title (represent by a switch)
     * @param title Title of the setting
     */
    fun setTitle(title: CharSequence) {
        viewBinding.zoneSwitchView.text = title
    }

    /**
     * Set title (represent by a switch) from resources
     * @param stringResource Stored title id to be set as the component switch title
     */
    fun setTitle(@StringRes stringResource: Int) = setTitle(resources.getString(stringResource))

    /**
     * Set text to be set in the description button (which shows informations)
     * @param text Information button text to be set in the component
     */
    fun setInfoButtonText(text: CharSequence) {
        viewBinding.zoneDeleteBtn.text = text
    }

    /**
     * Set text to be set in the description button (which shows informations) from resources
     * @param stringResource Stored information button text to be set in the component
     */
    fun setInfoButtonText(@StringRes stringResource: Int) =
        setInfoButtonText(resources.getString(stringResource))

    /**
     * Sets the visibility of the button that collapses and expands the description.
     *
     * @param visibility: One of VISIBLE, INVISIBLE, or GONE.
     * 1.) VISIBLE - sets it to be visible
     * 2.) INVISIBLE - means that this view is invisible, but it still takes up space for layout.
     * 3.) GONE -  means that this view is invisible, and it doesn't take any space for layout.
     */
    fun setCollapseButtonVisibility(visibility: Int) {
        // The value is passed straight to View.visibility, so it must be VISIBLE, INVISIBLE or
        // GONE.
        viewBinding.detailsBtn.visibility = visibility
    }

    /**
     * Set the status of the switch from outside
     * @param isChecked Value of the boolean that you want to set in the switch
     */
    fun setChecked(isChecked: Boolean) {
        // A listener set through setSwitchListener is also called when this changes the checked
        // value. Set the initial value before attaching it so programmatic updates are not treated
        // as user input.
        viewBinding.zoneSwitchView.isChecked = isChecked
    }

    /**
     * Set a callback that returns the new value of the switch after the update
     * @param listener Callback which updates the switch state
     */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // Passing null removes the listener, so later setChecked calls notify no one.
        viewBinding.zoneSwitchView.setOnCheckedChangeListener(listener)
    }
}
