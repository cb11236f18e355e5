package location

import app.api.pgps.PgpsLocationIntervalApi
import app.screenconfig.LocationIntervalsModel

/**
 * Holds the interval API instance; a tracker's intervals are read and saved through it.
 */
class LocationIntervalsHolder(val locationIntervalsApi: PgpsLocationIntervalApi) {

    fun getLocationIntervals(pgpsId: Long) = locationIntervalsApi.getLocationInterval(pgpsId)

    fun saveLocationIntervals(pgpsId: Long, data: LocationIntervalsModel) = locationIntervalsApi.updateLocationInterval(pgpsId, data)
}
