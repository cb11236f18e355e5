/*
 * Repaints the pulse screen's fourth button whenever a delegated property receives a new,
 * different calibration status, using its access and calibration flags plus the tracker name.
 */
package pl.fenlalia.healthCard.pulse.view

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.util3.updateHealthCardButton
  internal class PulseCalibrationStatusObserver(
    initialValue: CalibrationStatusViewState?,
    private val fragment: PulseMainFragment
  ) : ObservableProperty<CalibrationStatusViewState?>(initialValue) {
    override fun afterChange(
      property: KProperty<*>,
      oldValue: CalibrationStatusViewState?,
      newValue: CalibrationStatusViewState?
    ) {
      // A null status leaves the button as it was.
      val new = newValue ?: return
      if (oldValue != new) {
        fragment.viewBinding.fourthButton.updateHealthCardButton(
          new.hasAccess,
          new.isCalibrated,
          fragment.gpsTracker.name,
        )
      }
    }
  }
