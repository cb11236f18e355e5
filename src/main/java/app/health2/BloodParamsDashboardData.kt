/*
 * Bundles measurement items, blood reference data and a calibration flag for one dashboard.
 */
package app.health2

import pl.fenlalia.tracker.beans.BloodReferenceData

data class BloodParamsDashboardData (
    val measurementsData: List<ZendaRaItem>,
    val bloodReferenceData: BloodReferenceData,
    val isCalibrated: Boolean
)
