package pl.fenlalia.gjd.repository

import app.api.models.GpsTrackerApiModel
import app.api.models.GpsTrackerMapper
import pl.fenlalia.tracker.beans.GpsTracker

object SynchronizeTrackers1 : (GpsTrackerApiModel) -> GpsTracker {
    override fun invoke(it: GpsTrackerApiModel): GpsTracker {
        // GpsTrackerMapper does all the field mapping, giving one tracker per API model.
        return GpsTrackerMapper.toGpsTracker(it)
    }
}
