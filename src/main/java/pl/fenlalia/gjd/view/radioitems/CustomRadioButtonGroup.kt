/*
 * Keeps only one checkable child checked in a vertical list, like a RadioGroup. Each child added
 * through addView gets a listener. When a child becomes checked, the listener unchecks the others
 * and runs onRadioSelectionAction.
 */
package pl.fenlalia.gjd.view.radioitems

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.view.children
import widgets.CheckableItem

class CustomRadioButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Runs after each newly checked child has caused the other children to be unchecked.
     */
    var onRadioSelectionAction: () -> Unit = {}

    init {
        orientation = VERTICAL
    }

    /**
     * The child whose id equals selectedId is forced to checked. Every other Checkable child is
     * unchecked and loses focus. If two children share the same id, both stay checked.
     */
    private fun setAllButtonsToUnselectedState(selectedId: Int) {
        children.forEach { view ->
            if (view.id == selectedId) {
                if (view is Checkable && !view.isChecked) {
                    view.isChecked = true
                }
                return@forEach
            }
            if (view is Checkable && view.isChecked) {
                view.isChecked = false
                view.clearFocus()
            }
        }
    }

    /**
     * Children inflated from XML also pass through this overload, so they are wired up as well.
     * Each listener replaces any listener set earlier on the child. CheckableItem is matched
     * before CompoundButton. Other views are added with no listener.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        when (child) {
            is CheckableItem -> {
                child.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // Unchecking the other children fires their listeners with isChecked set
                        // to false. Those calls are ignored, so they cause no recursion.
                        setAllButtonsToUnselectedState(child.id)
                        onRadioSelectionAction()
                        child.requestFocus()
                    }
                }
            }
            is CompoundButton -> {
                child.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        setAllButtonsToUnselectedState(child.id)
                        onRadioSelectionAction()
                    }
                }
            }
        }
        super.addView(child, index, params)
    }
}
