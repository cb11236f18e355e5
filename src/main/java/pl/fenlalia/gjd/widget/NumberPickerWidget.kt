/*
 * A numeric input made of an edit text between decrement and increment buttons. setup must run
 * before any interaction, because numberPickerConfiguration is lateinit and the clamp methods read
 * it. supportsDecimalValues decides whether parseValue yields Int or Double, and the buttons rely
 * on that type to step by 1 or 0.1. Button steps are clamped up to the minimum, while the maximum
 * is enforced in validateAndNotify, which reports results through the listener.
 */
package pl.fenlalia.gjd.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.show
import app.dialogs.KeyboardUtils
import app.widgets.AlertEditCallbacks
import app.widgets.NumberPickerConfiguration
import numberpicker.NumberPickerTextWatcher
import pl.fenlalia.gjd.databinding.NumberPickerWidgetBinding
import pl.fenlalia.gjd.utils.DecimalDigitsInputFilter
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import numbers.compareNumbers

/**
 * INFO provide setup method with minValue, maxValue and startValue,
 * for displaying errors provide validation method
 */
class NumberPickerWidget : ConstraintLayout {
    companion object {
        private fun NumberPickerWidget.increment() {
            // The value is an Int only in integer mode. In decimal mode the step works in
            // hundredths to avoid drift: 2.35 rounds to 235, plus 10 gives 245, divided by 100
            // gives 2.45.
            val value: Number = parseValue(viewBinding.valueEditText)
            // Decimal values move in steps of 0.1
            val newValue: Number = if (value is Int) {
                value + 1
            } else {
                (Math.round(value.toDouble() * 100) + 10) / 100.0
            }
            viewBinding.valueEditText.setText("$newValue")
            clampToMinimum(viewBinding.valueEditText)
            // If the edit text held focus, clearing focus from the root fires the focus listener
            // set in setup, which runs validateAndNotify.
            KeyboardUtils.hideKeyboard(viewBinding.rootLayout)
            viewBinding.rootLayout.clearFocus()
        }

        private fun NumberPickerWidget.decrement() {
            val value: Number = parseValue(viewBinding.valueEditText)
            val rawNextValue: Number = if (value is Int) {
                value - 1
            } else {
                (Math.round(value.toDouble() * 100) - 10) / 100.0
            }
            // Results below zero become the Int 0, so "0" is written even in decimal mode. For
            // example, 0.05 gives (5 − 10) / 100 = −0.05, which becomes 0. clampToMinimum then
            // raises the value if minValue is above 0.
            val nextValue = if (compareNumbers(rawNextValue, 0) < 0) {
                0
            } else {
                rawNextValue
            }
            viewBinding.valueEditText.setText("$nextValue")
            clampToMinimum(viewBinding.valueEditText)
            KeyboardUtils.hideKeyboard(viewBinding.rootLayout)
            viewBinding.rootLayout.clearFocus()
        }

        /**
         * Runs on every focus change, both gained and lost. The maximum is clamped first, so an
         * overflowing value is written as maxValue and then reported valid. Empty text gives
         * onEmpty then onValid, with no onValidated. Otherwise the listener gets onBelowMinimum or
         * onValid, followed by onValidated.
         */
        private fun NumberPickerWidget.validateAndNotify() {
            clampToMaximum(viewBinding.valueEditText)
            if (viewBinding.valueEditText.text.isEmpty()) {
                listener?.onEmpty()
                listener?.onValid()
            } else {
                if (compareNumbers(parseValue(viewBinding.valueEditText), numberPickerConfiguration.minValue) < 0) {
                    listener?.onBelowMinimum()
                } else {
                    listener?.onValid()
                }
                listener?.onValidated()
            }
        }
    }

    private val viewBindingDelegate = ViewBindingDelegate(
        NumberPickerWidgetBinding::class.java, this
    )
    private val viewBinding: NumberPickerWidgetBinding by viewBindingDelegate

    lateinit var numberPickerConfiguration: NumberPickerConfiguration
    var listener: AlertEditCallbacks? = null
    /**
     * Set this before setup. The setter only changes inputType, while the one-decimal input filter
     * is added in setup and only if this is already true then.
     */
    var supportsDecimalValues: Boolean = false
        set(value) {
            field = value
            if (value) {
                viewBinding.valueEditText.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            } else {
                viewBinding.valueEditText.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    /**
     * Blank or unparsable text reads as 0. The setter writes text without clamping, so the text
     * watcher sees the new value.
     */
    var value: Number
        get() {
            return if (supportsDecimalValues) {
                parseValue(viewBinding.valueEditText)
            } else {
                parseValue(viewBinding.valueEditText).toInt()
            }
        }
        set(value) {
            viewBinding.valueEditText.setText(value.toString())
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Blank text and a NumberFormatException both fall back to zero of the mode's type. For
     * example, "1.5" in integer mode fails toInt and gives 0.
     */
    fun parseValue(editText: EditText): Number {
        val text = editText.text.toString()
        if (text.isBlank()) {
            return if (supportsDecimalValues) 0.0 else 0
        }
        return try {
            if (supportsDecimalValues) text.toDouble() else text.toInt()
        } catch (e: NumberFormatException) {
            if (supportsDecimalValues) {
                0.0
            } else {
                0
            }
        }
    }

    fun setup(
        numberPickerConfiguration: NumberPickerConfiguration,
        listener: AlertEditCallbacks?
    ) {
        this.numberPickerConfiguration = numberPickerConfiguration
        this.listener = listener
        viewBinding.decrementImage.setOnClickListener { decrement() }
        viewBinding.incrementImage.setOnClickListener { increment() }

        // The initial text is set before the text watcher is added, so NumberPickerTextWatcher
        // does not see it.
        viewBinding.valueEditText.setText(numberPickerConfiguration.initValue.toString())
        viewBinding.valueEditText.setOnFocusChangeListener { _, _ ->
            validateAndNotify()
        }
        if (supportsDecimalValues) {
            viewBinding.valueEditText.filters += DecimalDigitsInputFilter(
                digitsAfterZero = 1
            )
        }
        viewBinding.valueEditText.addTextChangedListener(NumberPickerTextWatcher(this,listener))
    }

    /**
     * Returns false for empty text or any value not above zero, such as "0".
     */
    fun isValuePositive(): Boolean {
        return viewBinding.valueEditText.text.isEmpty().not() && compareNumbers(
            parseValue(viewBinding.valueEditText), 0
        ) > 0
    }

    /**
     * Decimal mode writes maxValue as a Double, for example 10 becomes "10.0". Integer mode
     * truncates, for example 10.7 becomes "10". onClampedToMaximum fires only when a clamp
     * happens.
     */
    fun clampToMaximum(editText: EditText) {
        if (compareNumbers(parseValue(editText), numberPickerConfiguration.maxValue) > 0) {
            editText.setText(
                if (supportsDecimalValues) {
                    numberPickerConfiguration.maxValue.toDouble().toString()
                } else {
                    numberPickerConfiguration.maxValue.toInt().toString()
                }
            )
            listener?.onClampedToMaximum()
        }
    }

    /**
     * Mirrors clampToMaximum for minValue, but notifies no listener.
     */
    fun clampToMinimum(editText: EditText) {
        if (compareNumbers(parseValue(editText), numberPickerConfiguration.minValue) < 0) {
            editText.setText(
                if (supportsDecimalValues) {
                    numberPickerConfiguration.minValue.toDouble().toString()
                } else {
                    numberPickerConfiguration.minValue.toInt().toString()
                }
            )
        }
    }

    fun setUnitName(unitName: String) {
        viewBinding.labelText.text = unitName
        // The label is only made visible once a unit name is given.
        viewBinding.labelText.show()
    }
}
