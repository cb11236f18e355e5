package location

import app.api.pgps.PgpsLocationIntervalApi

/**
 * Holds the interval API instance and adds no behaviour of its own.
 */
class LocationIntervalsHolder(val locationIntervalsApi: PgpsLocationIntervalApi)
