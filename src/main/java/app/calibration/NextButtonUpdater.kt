/*
 * Keeps the third calibration step's submit button in line with its two version-number fields, and
 * rechecks them whenever the AlertEditCallbacks valid signal arrives.
 */
package app.calibration

import android.widget.Button
import app.ui.extensions.setEnabledState
import numbers.compareNumbers
import app.widgets.AlertEditCallbacks
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep3Binding
import pl.fenlalia.gjd.healthCard.calibration.view.CalibrationProcessThirdStepFragment

class NextButtonUpdater(val fragment: CalibrationProcessThirdStepFragment) : AlertEditCallbacks {
	override fun onValid() {
		val binding: ZendaRaCalibrationProcessStep3Binding = fragment.viewBinding
		val next: Button = binding.calibrationStep3SubmitButton
		// Both values must compare above zero. If either is zero or less, the button is disabled.
		next.setEnabledState(compareNumbers(binding.calibrationStep3TvVersionNumber.value, 0) > 0 && compareNumbers(binding.calibrationStep3NpwVersionNumber.value, 0) > 0)
	}
}
