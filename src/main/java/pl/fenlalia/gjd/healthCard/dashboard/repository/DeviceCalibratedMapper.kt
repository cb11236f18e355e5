/*
 * Function1 object that reduces a BloodMonitorCalibrationResponse to its isCalibrated flag, so
 * only the calibration state reaches callers.
 */
package pl.fenlalia.gjd.healthCard.dashboard.repository

import pl.fenlalia.tracker.beans.BloodMonitorCalibrationResponse

object DeviceCalibratedMapper : Function1<BloodMonitorCalibrationResponse, Boolean> {
    override fun invoke(it: BloodMonitorCalibrationResponse): Boolean = it.isCalibrated
}
