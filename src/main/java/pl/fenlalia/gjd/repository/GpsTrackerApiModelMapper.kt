/*
 * Wraps the toGpsTracker extension in a function object, so it can be passed wherever a mapper
 * function is expected.
 */
package pl.fenlalia.gjd.repository

import app.api.models.GpsTrackerAPIModel
import app.api.models.toGpsTracker
import pl.fenlalia.tracker.beans.GpsTracker

object GpsTrackerApiModelMapper : (GpsTrackerAPIModel) -> GpsTracker {
    override fun invoke(it: GpsTrackerAPIModel): GpsTracker {
        return it.toGpsTracker()
    }
}
