package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.ViewState

class CalibrationInfoObservable(initialValue: Any?, private val fragment: PressureHistoryFragment) : w5.c<Any?>(initialValue) {
    /**
     * A null new value is ignored, and calibration info re-renders only when the state changes.
     */
    override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2<*>) {
        if (newValue == null) {
            return
        }
        if (oldValue != newValue) {
            fragment.viewBinding.calibrationInfoView.render(newValue as ViewState)
        }
    }
}
