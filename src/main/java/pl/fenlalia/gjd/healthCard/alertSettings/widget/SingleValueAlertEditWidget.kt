/*
 * Edits a high and a low threshold that are each a single number and shows each as its value
 * followed by the unit. bindAlertData configures the pickers from a ProgressPair and keeps it in
 * torlaRiaData. hasValidRange later reads the high threshold's minimum from that stored data, so
 * the check depends on data having been bound first. The setters and the range listeners rebuild
 * the matching label, and clampValues resets to zero whichever value breaks the rule that low must
 * not exceed high.
 */
package pl.fenlalia.gjd.healthCard.alertSettings.widget

import android.content.Context
import android.util.AttributeSet
import app.widgets.AlertEditCallbacks
import app.widgets.NumberPickerConfiguration
import app.health.ProgressPair
import numbers.compareNumbers

/**
 * Only the first picker of each editor carries a value: bloodPressureDiastolicValue for the high
 * threshold, bloodPressureSystolicValue for the low one. The second pickers only receive the
 * decimal setting.
 */
class SingleValueAlertEditWidget : HealthDataAlertEditWidget {
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    val highRangeListener = object : AlertEditCallbacks {
        override fun onValid() = updateHighValueLabel()
    }

    val lowRangeListener = object : AlertEditCallbacks {
        override fun onValid() = updateLowValueLabel()
    }

    /**
     * The label joins the value and the unit with nothing between them, so 5.5 with the unit "kg"
     * gives "5.5kg". A value that compareNumbers does not rank above zero shows as a dash.
     */
    override fun updateHighValueLabel() {
        val value = viewBinding.bloodPressureDiastolicValue.firstPicker.value
        viewBinding.bloodPressureDiastolicValueUnit.text =
            if (compareNumbers(value, 0) > 0) "%s%s".format(value.toString(), unitName) else "-"
    }

    override fun updateLowValueLabel() {
        val value = viewBinding.bloodPressureSystolicValue.firstPicker.value
        viewBinding.bloodPressureSystolicValueUnit.text =
            if (compareNumbers(value, 0) > 0) "%s%s".format(value.toString(), unitName) else "-"
    }

    fun getHighValue() = viewBinding.bloodPressureDiastolicValue.firstPicker.value

    fun getLowValue() = viewBinding.bloodPressureSystolicValue.firstPicker.value

    fun setHighValue(value: Number) {
        viewBinding.bloodPressureDiastolicValue.firstPicker.value = value
        updateHighValueLabel()
    }

    fun setLowValue(value: Number) {
        viewBinding.bloodPressureSystolicValue.firstPicker.value = value
        updateLowValueLabel()
    }

    fun setSupportsDecimalValues(value: Boolean) {
        viewBinding.bloodPressureSystolicValue.firstPicker.supportsDecimalValues = value
        viewBinding.bloodPressureSystolicValue.secondPicker.supportsDecimalValues = value
        viewBinding.bloodPressureDiastolicValue.firstPicker.supportsDecimalValues = value
        viewBinding.bloodPressureDiastolicValue.secondPicker.supportsDecimalValues = value
    }

    /**
     * Example: a high of 3 with a bound minimum of 4 fails, and a low of 7 with a high of 6 fails
     * as inverted. With the low picker empty, only the minimum check applies. When no diaValues
     * are bound, the minimum falls back to 0.
     */
    fun hasValidRange(): Boolean {
        // a set high value must not be below its configured minimum
        // and the low value must not exceed the high value
        if (viewBinding.bloodPressureDiastolicValue.firstPicker.isValuePositive() &&
            compareNumbers(getHighValue(), torlaRiaData.diaValues?.sysMinValue ?: 0) < 0
        ) {
            return false
        }

        if (viewBinding.bloodPressureSystolicValue.firstPicker.isValuePositive() && // if one of them is empty -> skip it
            viewBinding.bloodPressureDiastolicValue.firstPicker.isValuePositive()
        ) {
            return !isRangeInverted(getLowValue(), getHighValue())
        }
        return true
    }

    /**
     * Each picker is configured from the sys fields of its pair: diaValues sets up the high picker
     * and sysValues the low one. A null pair leaves its picker unconfigured.
     */
    fun bindAlertData(torlaRiaData: ProgressPair) {
        this.torlaRiaData = torlaRiaData
        torlaRiaData.diaValues?.let {
            viewBinding.bloodPressureDiastolicValue.firstPicker.setup(
                NumberPickerConfiguration(
                    initValue = it.sysInitialValue,
                    maxValue = it.sysMaxValue,
                    minValue = it.sysMinValue,
                ),
                highRangeListener,
            )
        }
        torlaRiaData.sysValues?.let {
            viewBinding.bloodPressureSystolicValue.firstPicker.setup(
                NumberPickerConfiguration(
                    initValue = it.sysInitialValue,
                    maxValue = it.sysMaxValue,
                    minValue = it.sysMinValue,
                ),
                lowRangeListener,
            )
        }
    }

    /**
     * With a low of 120 and a high of 100, the low value is set to 0 and its label rebuilt. The
     * high check that follows then compares against this updated low value.
     */
    fun clampValues() {
        if (viewBinding.bloodPressureSystolicValue.firstPicker.isValuePositive() &&
            viewBinding.bloodPressureDiastolicValue.firstPicker.isValuePositive() &&
            compareNumbers(getLowValue(), getHighValue()) > 0
        ) {
            setLowValue(0)
        }

        if (viewBinding.bloodPressureDiastolicValue.firstPicker.isValuePositive() &&
            compareNumbers(getHighValue(), getLowValue()) < 0
        ) {
            setHighValue(0)
        }
    }
}
