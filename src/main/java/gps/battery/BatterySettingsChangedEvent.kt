/*
 * Battery-saving event carrying a tracker and whether battery saving is on.
 */
package gps.battery

import pl.fenlalia.tracker.beans.GpsTracker

data class BatterySettingsChangedEvent(
    val gpsTracker: GpsTracker, val isBatterySavingOn: Boolean
) : BatterySavingEvent
