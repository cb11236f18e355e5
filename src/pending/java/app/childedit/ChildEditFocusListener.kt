/*
 * Runs a check when a field loses focus, chosen by type. Type 0 validates the trimmed first input
 * as a name, type 1 checks the trimmed second input as an msisdn, and any other type clamps a
 * number picker's text to its limits. target and view are cast before hasFocus is tested, so a
 * mismatched pair throws ClassCastException on the first focus change.
 */
package app.childedit

import android.view.View
import android.widget.EditText
import app.core.FieldValidator
import app.dialogs.InputValidator
import pl.fenlalia.gjd.databinding.FragmentChildEditBinding
import pl.fenlalia.gjd.editLocalizable.child.view.ChildEditFragment
import pl.fenlalia.gjd.widget.NumberPickerWidget

class ChildEditFocusListener(val type: Int, val target: Any, val view: Any) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (type) {
            0 -> {
                val fragment = target as ChildEditFragment
                val binding = view as FragmentChildEditBinding
                if (!hasFocus) {
                    // The trim drops every character at or below space, so spaces, tabs and
                    // newlines at either end are not validated.
                    fragment.validateName(binding.firstInput.text.toString().trim { it <= ' ' })
                }
            }
            1 -> {
                val fragment = target as ChildEditFragment
                val binding = view as FragmentChildEditBinding
                if (!hasFocus) {
                    // Reading the lazy value creates the validator before the number is checked
                    val validator = fragment.validator.value as FieldValidator
                    InputValidator.checkMsisdn(binding.secondInput.text.toString().trim { it <= ' ' })
                }
            }
            else -> {
                val widget = target as NumberPickerWidget
                val text = view as EditText
                if (!hasFocus) {
                    widget.clampToMaximum(text)
                    widget.clampToMinimum(text)
                }
            }
        }
    }
}
