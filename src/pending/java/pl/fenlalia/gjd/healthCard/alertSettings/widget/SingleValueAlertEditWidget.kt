package pl.fenlalia.gjd.healthCard.alertSettings.widget

import android.content.Context
import android.util.AttributeSet
import app.widgets.NumberPickerConfiguration
import app.health.ProgressPair
import numbers.compareNumbers

/**
 * Only the lower picker of each editor carries a value: firstAlertEdit for the high threshold,
 * secondAlertEdit for the low one. The upper pickers only receive the decimal setting.
 */
class SingleValueAlertEditWidget : HealthDataAlertEditWidget {
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    val highRangeListener = object : PickerValueListener {
        override fun onValueChange(value: Number, rootId: Int) = updateHighValueLabel()
    }

    val lowRangeListener = object : PickerValueListener {
        override fun onValueChange(value: Number, rootId: Int) = updateLowValueLabel()
    }

    /**
     * The unit is appended with no space, and zero or below shows "-": 5.5 with unit "%" gives
     * "5.5%".
     */
    override fun updateHighValueLabel() {
        val value = viewBinding.firstAlertEdit.lowerPickerValue.getValue()
        viewBinding.alertHighValue.text =
            if (compareNumbers(value, 0) > 0) "%s%s".format(value.toString(), unitName) else "-"
    }

    override fun updateLowValueLabel() {
        val value = viewBinding.secondAlertEdit.lowerPickerValue.getValue()
        viewBinding.alertLowValue.text =
            if (compareNumbers(value, 0) > 0) "%s%s".format(value.toString(), unitName) else "-"
    }

    fun getHighValue() = viewBinding.firstAlertEdit.lowerPickerValue.getValue()

    fun getLowValue() = viewBinding.secondAlertEdit.lowerPickerValue.getValue()

    fun setHighValue(value: Number) {
        viewBinding.firstAlertEdit.lowerPickerValue.setValue(value)
        updateHighValueLabel()
    }

    fun setLowValue(value: Number) {
        viewBinding.secondAlertEdit.lowerPickerValue.setValue(value)
        updateLowValueLabel()
    }

    fun setSupportsDecimalValues(value: Boolean) {
        viewBinding.secondAlertEdit.lowerPickerValue.setSupportsDecimalValues(value)
        viewBinding.secondAlertEdit.upperPickerValue.setSupportsDecimalValues(value)
        viewBinding.firstAlertEdit.lowerPickerValue.setSupportsDecimalValues(value)
        viewBinding.firstAlertEdit.upperPickerValue.setSupportsDecimalValues(value)
    }

    fun hasValidRange(): Boolean {
        // a set high value must not be below its configured minimum
        // and the low value must not exceed the high value
        if (viewBinding.firstAlertEdit.lowerPickerValue.isPickerValueSet() &&
            compareNumbers(getHighValue(), torlaRiaData.diaValues?.sysMinValue ?: 0) < 0
        ) {
            return false
        }

        if (viewBinding.secondAlertEdit.lowerPickerValue.isPickerValueSet() && // if one of them is empty -> skip it
            viewBinding.firstAlertEdit.lowerPickerValue.isPickerValueSet()
        ) {
            // isRangeInverted treats a value of zero or below as unset, so a pair containing one
            // passes.
            return !isRangeInverted(getLowValue(), getHighValue())
        }
        return true
    }

    /**
     * The high picker is configured from diaValues and the low picker from sysValues, each using
     * only its sys* fields. A null part leaves that picker unconfigured. hasValidRange reads its
     * minimum from the same diaValues.
     */
    fun bindAlertData(torlaRiaData: ProgressPair) {
        this.torlaRiaData = torlaRiaData
        torlaRiaData.diaValues?.let {
            viewBinding.firstAlertEdit.lowerPickerValue.applyPickerConfiguration(
                NumberPickerConfiguration(
                    initialValue = it.sysInitialValue,
                    maxValue = it.sysMaxValue,
                    minValue = it.sysMinValue,
                ),
                highRangeListener,
            )
        }
        torlaRiaData.sysValues?.let {
            viewBinding.secondAlertEdit.lowerPickerValue.applyPickerConfiguration(
                NumberPickerConfiguration(
                    initialValue = it.sysInitialValue,
                    maxValue = it.sysMaxValue,
                    minValue = it.sysMinValue,
                ),
                lowRangeListener,
            )
        }
    }

    /**
     * The low check runs first, so for an inverted pair the low value is cleared and the high
     * value kept: low 8 and high 5 give low 0, shown as "-", and high 5.
     */
    fun clampValues() {
        if (viewBinding.secondAlertEdit.lowerPickerValue.isPickerValueSet() &&
            compareNumbers(getLowValue(), getHighValue()) > 0
        ) {
            setLowValue(0)
        }

        if (viewBinding.firstAlertEdit.lowerPickerValue.isPickerValueSet() &&
            compareNumbers(getHighValue(), getLowValue()) < 0
        ) {
            setHighValue(0)
        }
    }
}
