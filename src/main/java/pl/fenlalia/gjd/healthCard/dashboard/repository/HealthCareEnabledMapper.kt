/*
 * Extracts healthcareEnabled from the tracker API model, passing a null value through unchanged.
 */
package pl.fenlalia.gjd.healthCard.dashboard.repository

import app.api.models.GpsTrackerAPIModel

object HealthCareEnabledMapper : Function1<GpsTrackerAPIModel, Boolean?> {
    override fun invoke(it: GpsTrackerAPIModel): Boolean? = it.healthcareEnabled
}
