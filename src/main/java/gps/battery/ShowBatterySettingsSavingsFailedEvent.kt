/*
 * Battery-saving event whose only payload is the affected GPS tracker.
 */
package gps.battery

import pl.fenlalia.tracker.beans.GpsTracker

data class ShowBatterySettingsSavingsFailedEvent(
    val gpsTracker: GpsTracker
) : BatterySavingEvent
