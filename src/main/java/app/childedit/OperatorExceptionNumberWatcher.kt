package app.childedit

import android.text.Editable
import android.text.TextWatcher
import app.ui.extensions.setVisible
import pl.fenlalia.gjd.databinding.FragmentChildEditBinding
import pl.fenlalia.gjd.editLocalizable.child.view.ChildEditFragment

/**
 * Shows the operator exception label while the entered text equals the fragment's exception number.
 *
 * @property binding [FragmentChildEditBinding]
 * @property fragment [ChildEditFragment]
 */
class OperatorExceptionNumberWatcher(
    val binding: FragmentChildEditBinding, val fragment: ChildEditFragment
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    /**
     * The label shows only when an exception number is set and the whole text equals it exactly.
     * Partial input keeps it hidden.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        binding.childProfileDeviceError.setVisible(
            fragment.operatorExceptionNumber != null && sequence.toString() == fragment.operatorExceptionNumber
        )
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
