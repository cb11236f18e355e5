/*
 * Combines a switch and a description text in a ConstraintLayout. The title and description come
 * from XML attributes or from setTitle. The checked state and its listener are passed straight to
 * the inner switch. setEnabled dims or restores the whole layout together with the switch.
 */
package pl.fenlalia.gjd.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.HtmlUtils
import app.ui.extensions.disableWithDimming
import app.ui.extensions.enableFully
import app.ui.extensions.enableView
import app.ui.extensions.hide
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WidgetSwitchWithDescriptionBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

class SwitchWithDescriptionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBinding by ViewBindingDelegate(WidgetSwitchWithDescriptionBinding::class.java, this)

    /**
     * The switch holds the checked state, so the widget keeps no copy of its own.
     */
    var isChecked: Boolean
        get() = viewBinding.textSwitch.isChecked
        set(isChecked) {
            viewBinding.textSwitch.isChecked = isChecked
        }

    fun setOnMainCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        viewBinding.textSwitch.setOnCheckedChangeListener(listener)
    }

    /**
     * Enabling restores the root and re-enables the switch through the extension helpers.
     * Disabling dims the root and sets the switch itself to not enabled. The super call keeps this
     * view's own enabled flag matched to those children.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            viewBinding.root.enableFully()
            viewBinding.textSwitch.enableView()
        } else {
            viewBinding.root.disableWithDimming()
            viewBinding.textSwitch.isEnabled = false
        }
    }

    init {
        attrs?.let {
            // Attributes are read only when the widget is inflated with an AttributeSet. Widgets
            // built in code get their text from setTitle.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SwitchWithDescriptionWidget, 0, 0)

            // The main text is read at raw index 1 and the description at index 0. These positions
            // must match the order of the SwitchWithDescriptionWidget styleable. Both strings are
            // parsed as HTML.
            typedArray.getString(1)?.let { mainText ->
                viewBinding.textSwitch.text = HtmlUtils.fromHtml(mainText)
            }
            // Without a description the description view is hidden
            typedArray.getString(0)?.let { description ->
                viewBinding.descriptionText.text = HtmlUtils.fromHtml(description)
            } ?: viewBinding.descriptionText.hide()

            // Recycling returns the TypedArray to the framework pool. It must come after all
            // reads.
            typedArray.recycle()
        }
    }

    /**
     * Resolves the string resource and passes it to the CharSequence overload.
     */
    fun setTitle(@StringRes resourse: Int) {
        setTitle(resources.getString(resourse))
    }

    fun setTitle(text: CharSequence) {
        viewBinding.textSwitch.text = text
    }

}
