package calibration.state

import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.tracker.beans.BloodMonitorCalibrationData

/** State of the blood-pressure calibration wizard. */
interface CalibrationViewState

/** The reference values entered so far, shown again on the values step. */
data class MeasurementDetailsViewState(val calibrationData: BloodMonitorCalibrationData) : CalibrationViewState

/** Calibration could not be sent. */
object CalibrationErrorState : CalibrationViewState

/** What a calibration step asks of the wizard. */
interface CalibrationAction

/** The reference values the user entered on the cuff step. */
data class CalibrationDataAction(val calibrationData: BloodMonitorCalibrationData) : CalibrationAction

/** Send the entered values as the calibration of this tracker. */
data class ConfirmRequest(val trackerId: TrackerId) : CalibrationAction
