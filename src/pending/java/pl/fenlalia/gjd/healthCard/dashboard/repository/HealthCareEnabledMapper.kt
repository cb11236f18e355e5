package pl.fenlalia.gjd.healthCard.dashboard.repository

import app.api.models.GpsTrackerApiModel

/**
 * Null passes through unchanged when the model carries no healthcare flag.
 */
object HealthCareEnabledMapper : Function1<GpsTrackerApiModel, Boolean?> {
    override fun invoke(it: GpsTrackerApiModel): Boolean? = it.healthcareEnabled
}
