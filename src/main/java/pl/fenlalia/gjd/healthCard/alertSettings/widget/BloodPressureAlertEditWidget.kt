/*
 * Shows and edits two blood pressure thresholds, each entered as a systolic/diastolic pair on two
 * pickers. Each setter writes both pickers of one editor and then rebuilds that editor's label,
 * and the listeners rebuild the same label whenever a picker reports a valid value. The label
 * therefore only falls behind the pickers when a picker changes without going through one of these
 * paths. The getters read the pickers directly and do no checking of the values.
 */
package pl.fenlalia.gjd.healthCard.alertSettings.widget

import android.content.Context
import android.util.AttributeSet
import app.widgets.AlertEditCallbacks
import numbers.compareNumbers

/**
 * The high alert is read from bloodPressureDiastolicValue and the low alert from
 * bloodPressureSystolicValue. In each, firstPicker holds systolic and secondPicker diastolic.
 */
class BloodPressureAlertEditWidget : HealthDataAlertEditWidget {
    /**
     * Formats the pair as systolic/diastolic and writes a dash for any value that compareNumbers
     * does not rank above zero; for example 140 and 0 give "140/-".
     */
    override fun updateHighValueLabel() {
        val sysValue = viewBinding.bloodPressureDiastolicValue.firstPicker.value
        val diaValue = viewBinding.bloodPressureDiastolicValue.secondPicker.value
        viewBinding.bloodPressureDiastolicValueUnit.text = String.format(
            "%s/%s",
            if (compareNumbers(sysValue, 0) > 0) sysValue.toString() else "-",
            if (compareNumbers(diaValue, 0) > 0) diaValue.toString() else "-",
        )
    }

    override fun updateLowValueLabel() {
        val sysValue = viewBinding.bloodPressureSystolicValue.firstPicker.value
        val diaValue = viewBinding.bloodPressureSystolicValue.secondPicker.value
        viewBinding.bloodPressureSystolicValueUnit.text = String.format(
            "%s/%s",
            if (compareNumbers(sysValue, 0) > 0) sysValue.toString() else "-",
            if (compareNumbers(diaValue, 0) > 0) diaValue.toString() else "-",
        )
    }

    fun getHighSysValue() = viewBinding.bloodPressureDiastolicValue.firstPicker.value

    fun getHighDiaValue() = viewBinding.bloodPressureDiastolicValue.secondPicker.value

    fun getLowSysValue() = viewBinding.bloodPressureSystolicValue.firstPicker.value

    fun getLowDiaValue() = viewBinding.bloodPressureSystolicValue.secondPicker.value

    /**
     * Both pickers are written before the label is rebuilt, so the new label shows both new values
     * together.
     */
    fun setHighValues(sysValue: Number, diaValue: Number) {
        viewBinding.bloodPressureDiastolicValue.firstPicker.value = sysValue
        viewBinding.bloodPressureDiastolicValue.secondPicker.value = diaValue
        updateHighValueLabel()
    }

    fun setLowValues(sysValue: Number, diaValue: Number) {
        viewBinding.bloodPressureSystolicValue.firstPicker.value = sysValue
        viewBinding.bloodPressureSystolicValue.secondPicker.value = diaValue
        updateLowValueLabel()
    }

    /**
     * Keeps the label in step with every picker change the picker reports as valid.
     */
    val highPickerListener = object : AlertEditCallbacks {
        override fun onValid() {
            updateHighValueLabel()
        }
    }

    /**
     * Plays the same role as highPickerListener, but for the low editor's pickers and label.
     */
    val lowPickerListener = object : AlertEditCallbacks {
        override fun onValid() {
            updateLowValueLabel()
        }
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
}
