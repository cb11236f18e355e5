package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.CalibrationInfoViewState
import app.core.ObservableDelegate
import app.ui.delegates.PropertyModifiers

class PressureStateDelegate(value: CalibrationInfoViewState?, private val fragment : PressureMeasurementFragment) : ObservableDelegate<CalibrationInfoViewState?>(value) {
	override fun afterChange(oldValue: CalibrationInfoViewState?, newValue: CalibrationInfoViewState?, property: PropertyModifiers<CalibrationInfoViewState?>) {
		// A null value is never rendered, so the view keeps its last state.
		if (newValue == null) return
		// Renders only on change, so assigning an equal state does not redraw.
		if (oldValue != newValue) fragment.binding().calibrationInfoView.render(newValue)
	}
}
