/*
 * Function2 object that builds a CalibrationAndHealthCareInfo from the calibration flag and then
 * the health-care flag, in that argument order.
 */
package pl.fenlalia.gjd.healthCard.dashboard.repository

import app.healthdata.CalibrationAndHealthCareInfo

object CalibrationAndHealthCareInfoFactory : Function2<Boolean, Boolean, CalibrationAndHealthCareInfo> {
    override fun invoke(isCalibrated: Boolean, healthCareEnabled: Boolean) =
        CalibrationAndHealthCareInfo(isCalibrated, healthCareEnabled)
}
