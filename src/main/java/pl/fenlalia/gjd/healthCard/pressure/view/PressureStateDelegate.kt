/*
 * Observable property that renders each new calibration info state into the fragment's
 * calibrationInfoWidget.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.CalibrationInfoViewState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PressureStateDelegate(value: CalibrationInfoViewState?, private val fragment : PressureMeasurementFragment) : ObservableProperty<CalibrationInfoViewState?>(value) {
	override fun afterChange(property: KProperty<*>, oldValue: CalibrationInfoViewState?, newValue: CalibrationInfoViewState?) {
		// A null assignment is skipped, so the widget keeps its last render.
		if (newValue == null) return
		// A value equal to the old one causes no redraw.
		if (oldValue != newValue) fragment.binding.calibrationInfoWidget.render(newValue)
	}
}
