/*
 * A radio item with a text field whose contents are its value. Layout attributes set the input
 * kind, the unit label and the title. Unchecking through setChecked empties the field.
 * getEditTextIntValue reads the field as an integer only while the radio is checked.
 */
package pl.fenlalia.gjd.view.radioitems

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WidgetRadioButtonWithEditTextBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import widgets.ActionTextWatcher
import widgets.CheckableItem
import widgets.DefaultEditTextType
import widgets.EditTextWatcher

class RadioButtonWithEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), CheckableItem, Checkable {

    override fun isChecked(): Boolean = viewBinding.rootRadioButton.isChecked

    /**
     * Clearing the text on uncheck also fires every registered text watcher.
     */
    override fun setChecked(checked: Boolean) {
        viewBinding.rootRadioButton.isChecked = checked
        if (!checked) {
            viewBinding.durationTime.setText(null)
        }
    }

    private val viewBinding by ViewBindingDelegate(WidgetRadioButtonWithEditTextBinding::class.java, this)

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomRadioButton, 0, 0)
            // inputType is an ordinal into CustomRadioButtonEditTextType. Any value other than 0
            // or 1 throws.
            setInputType(
                CustomRadioButtonEditTextType.values()[
                    typedArray.getInt(R.styleable.CustomRadioButton_inputType, DefaultEditTextType.value.ordinal)
                ]
            )
            // The description attribute fills the unit label beside the field, not a hint.
            typedArray.getText(R.styleable.CustomRadioButton_description)?.let { hint ->
                viewBinding.durationTimeUnit.text = hint
            }
            typedArray.getText(R.styleable.CustomRadioButton_title)?.let { label ->
                viewBinding.textDescription.text = label
            }
            typedArray.recycle()
        }
        // This watcher is added after the attributes are applied. Watchers added later through
        // setOnTextChangedAction run in addition to it.
        viewBinding.durationTime.addTextChangedListener(EditTextWatcher(this))
    }

    /**
     * This ignores the checked state. For example, "12" gives true, while "0", "-4", blank text,
     * or a number too large for Int gives false.
     */
    fun hasPositiveValue(): Boolean {
        return try {
            viewBinding.durationTime.text.toString().toInt() > 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Each call adds one more watcher and none are removed, so calling it twice runs the action
     * twice.
     */
    fun setOnTextChangedAction(action: () -> Unit) {
        viewBinding.durationTime.addTextChangedListener(ActionTextWatcher(action))
    }

    /**
     * Returns null while unchecked, or when the text is not a valid Int. For example, "-3" gives
     * -3 and "abc" gives null.
     */
    fun getEditTextIntValue(): Int? {
        return if (viewBinding.rootRadioButton.isChecked) {
            try {
                viewBinding.durationTime.text.toString().toInt()
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Setting the text does not check the radio, so getEditTextIntValue may still return null.
     */
    fun setEditTextValue(value: String) {
        viewBinding.durationTime.setText(value)
    }

    /**
     * INTEGER uses TYPE_CLASS_NUMBER without the signed or decimal flags. The keyboard therefore
     * offers digits only.
     */
    fun setInputType(inputType: CustomRadioButtonEditTextType) {
        viewBinding.durationTime.inputType = when (inputType) {
            CustomRadioButtonEditTextType.INTEGER -> InputType.TYPE_CLASS_NUMBER
            CustomRadioButtonEditTextType.TEXT -> InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * This flips the radio directly, without going through setChecked. Unchecking this way keeps
     * the text in the field.
     */
    override fun toggle() {
        viewBinding.rootRadioButton.isChecked = !viewBinding.rootRadioButton.isChecked
    }

    override fun setOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        viewBinding.rootRadioButton.setOnCheckedChangeListener(onCheckedChangeListener)
    }
}
