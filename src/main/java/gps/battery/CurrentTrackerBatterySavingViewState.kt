/*
 * Battery-saving view state that carries a single GPS tracker and nothing else.
 */
package gps.battery

import pl.fenlalia.tracker.beans.GpsTracker

data class CurrentTrackerBatterySavingViewState(
    val gpsTracker: GpsTracker
) : BatterySavingViewState
