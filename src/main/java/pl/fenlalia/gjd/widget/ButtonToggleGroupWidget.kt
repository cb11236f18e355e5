/*
 * A row of five numbered toggle buttons for choosing an interval. setIntervals writes each number
 * into a button's text and tag and shows that button. selectButtonFor matches a value against
 * those tags and checks the matching button, and checked changes reach the caller through
 * ButtonToggleGroupListener. setIntervals should run before selectButtonFor, since a button that
 * was never numbered has no tag to match.
 */
package pl.fenlalia.gjd.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import app.ui.extensions.show
import pl.fenlalia.gjd.databinding.WidgetButtonToggleGroupBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import app.widgets.ButtonToggleGroupListener

class ButtonToggleGroupWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * Text is for display and tag is for lookup, so both must be written together for
         * selectButtonFor to find the number the user sees.
         */
        private fun setButtonNumber(button: MaterialButton, number: Int) {
            button.text = number.toString()
            button.tag = number
            button.show()
        }
    }

    private val viewBindingDelegate = ViewBindingDelegate(WidgetButtonToggleGroupBinding::class.java, this)
    private val viewBinding by viewBindingDelegate

    /**
     * The first button whose tag equals value is checked. Tags are Any?, so == compares by value.
     * An unmatched value, or a button never numbered, falls back to firstButton.
     */
    fun selectButtonFor(value: Int) {
        with(viewBinding) {
            when {
                firstButton.tag == value -> {
                    // check takes a view id, so it relies on each button having its own id in the
                    // layout.
                    toggleGroup.check(firstButton.id)
                }
                secondButton.tag == value -> {
                    toggleGroup.check(secondButton.id)
                }
                thirdButton.tag == value -> {
                    toggleGroup.check(thirdButton.id)
                }
                fourthButton.tag == value -> {
                    toggleGroup.check(fourthButton.id)
                }
                fifthButton.tag == value -> {
                    toggleGroup.check(fifthButton.id)
                }
                else -> {
                    toggleGroup.check(firstButton.id)
                }
            }
        }
    }

    /**
     * Only the first five values are used. Buttons beyond a shorter list keep their earlier text,
     * tag and visibility: [5, 10, 15] fills firstButton to thirdButton only.
     */
    fun setIntervals(localizationIntervals: List<Int>) {
        with(viewBinding) {
            // getOrNull returns null past the end of the list, so a short list skips the remaining
            // buttons instead of throwing.
            localizationIntervals.getOrNull(0)?.let { number -> setButtonNumber(firstButton, number) }
            localizationIntervals.getOrNull(1)?.let { number -> setButtonNumber(secondButton, number) }
            localizationIntervals.getOrNull(2)?.let { number -> setButtonNumber(thirdButton, number) }
            localizationIntervals.getOrNull(3)?.let { number -> setButtonNumber(fourthButton, number) }
            localizationIntervals.getOrNull(4)?.let { number -> setButtonNumber(fifthButton, number) }
        }
    }

    fun setOnButtonCheckedListener(listener: (Int) -> Unit) {
        // Listeners are added rather than replaced, so calling this twice delivers each change to
        // both callbacks.
        viewBinding.toggleGroup.addOnButtonCheckedListener(ButtonToggleGroupListener(viewBinding, listener))
    }

}
