package app.calibration

import android.widget.Button
import app.ui.extensions.setEnabledState
import numbers.compareNumbers
import app.widgets.AlertEditCallbacks
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep3Binding
import pl.fenlalia.gjd.healthCard.calibration.view.CalibrationProcessThirdStepFragment

class NextButtonUpdater(val fragment: CalibrationProcessThirdStepFragment) : AlertEditCallbacks {
	override fun updateNextButton() {
		val binding: ZendaRaCalibrationProcessStep3Binding = fragment.binding
		val next: Button = binding.next
		// Next is enabled only when both picker values compare greater than zero; a zero or lower
		// value in either picker keeps it disabled.
		next.setEnabledState(compareNumbers(binding.secondPicker.value, 0) > 0 && compareNumbers(binding.firstPicker.value, 0) > 0)
	}

	/**
	 * The alert and edit callbacks need no action here.
	 */
	override fun onAlertShown() {}

	override fun onAlertDismissed() {}

	override fun onEditStarted() {}

	override fun onEditFinished() {}

	override fun onEditCancelled() {}
}
