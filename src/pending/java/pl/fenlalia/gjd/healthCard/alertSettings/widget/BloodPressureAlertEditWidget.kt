package pl.fenlalia.gjd.healthCard.alertSettings.widget

import android.content.Context
import android.util.AttributeSet
import numbers.compareNumbers

/**
 * The high alert is read from firstAlertEdit and the low alert from secondAlertEdit. In each, the
 * lower picker holds systolic and the upper picker diastolic.
 */
class BloodPressureAlertEditWidget : HealthDataAlertEditWidget {
    /**
     * Renders "sys/dia", with any value of zero or below shown as "-": 140 and 0 give "140/-".
     */
    override fun updateHighValueLabel() {
        val sysValue = viewBinding.firstAlertEdit.lowerPickerValue.getValue()
        val diaValue = viewBinding.firstAlertEdit.upperPickerValue.getValue()
        viewBinding.alertHighValue.text = String.format(
            "%s/%s",
            if (compareNumbers(sysValue, 0) > 0) sysValue.toString() else "-",
            if (compareNumbers(diaValue, 0) > 0) diaValue.toString() else "-",
        )
    }

    override fun updateLowValueLabel() {
        val sysValue = viewBinding.secondAlertEdit.lowerPickerValue.getValue()
        val diaValue = viewBinding.secondAlertEdit.upperPickerValue.getValue()
        viewBinding.alertLowValue.text = String.format(
            "%s/%s",
            if (compareNumbers(sysValue, 0) > 0) sysValue.toString() else "-",
            if (compareNumbers(diaValue, 0) > 0) diaValue.toString() else "-",
        )
    }

    fun getHighSysValue() = viewBinding.firstAlertEdit.lowerPickerValue.getValue()

    fun getHighDiaValue() = viewBinding.firstAlertEdit.upperPickerValue.getValue()

    fun getLowSysValue() = viewBinding.secondAlertEdit.lowerPickerValue.getValue()

    fun getLowDiaValue() = viewBinding.secondAlertEdit.upperPickerValue.getValue()

    /**
     * Setting values rebuilds the label at once, so it is correct even before a listener is
     * attached.
     */
    fun setHighValues(sysValue: Number, diaValue: Number) {
        viewBinding.firstAlertEdit.lowerPickerValue.setValue(sysValue)
        viewBinding.firstAlertEdit.upperPickerValue.setValue(diaValue)
        updateHighValueLabel()
    }

    fun setLowValues(sysValue: Number, diaValue: Number) {
        viewBinding.secondAlertEdit.lowerPickerValue.setValue(sysValue)
        viewBinding.secondAlertEdit.upperPickerValue.setValue(diaValue)
        updateLowValueLabel()
    }

    /**
     * Keeps the label in step with every picker change; the value and rootId are not used.
     */
    val highPickerListener = object : PickerValueListener {
        override fun onValueChange(value: Number, rootId: Int) {
            updateHighValueLabel()
        }
    }

    val lowPickerListener = object : PickerValueListener {
        override fun onValueChange(value: Number, rootId: Int) {
            updateLowValueLabel()
        }
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
}
