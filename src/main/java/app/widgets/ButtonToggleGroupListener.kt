/*
 * Turns check events from a toggle group into listener calls carrying the Int stored in the
 * checked button's tag. Only checks are forwarded. The checked id is compared in turn against five
 * bound buttons.
 */
package app.widgets

import com.google.android.material.button.MaterialButtonToggleGroup
import pl.fenlalia.gjd.databinding.WidgetButtonToggleGroupBinding

class ButtonToggleGroupListener(
    private val binding: WidgetButtonToggleGroupBinding,
    private val listener: (Int) -> Unit,
) : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean) {
        // Unchecking a button never reaches the listener, so one selection change gives at most
        // one call.
        if (isChecked) {
            when {
                // Each matched button's tag must hold an Int, or the cast throws. An id matching
                // none of the five buttons calls nothing.
                checkedId == binding.firstButton.id -> listener(binding.firstButton.tag as Int)
                checkedId == binding.secondButton.id -> listener(binding.secondButton.tag as Int)
                checkedId == binding.thirdButton.id -> listener(binding.thirdButton.tag as Int)
                checkedId == binding.fourthButton.id -> listener(binding.fourthButton.tag as Int)
                checkedId == binding.fifthButton.id -> listener(binding.fifthButton.tag as Int)
            }
        }
    }
}
