/*
 * Battery-saving intent whose tracker may be left out, defaulting to null.
 */
package gps.battery

import pl.fenlalia.tracker.beans.GpsTracker

data class UpdateBatterySavingStateIntent(
    val gpsTracker: GpsTracker? = null
) : BatterySavingIntent
