/*
 * Turns any map signal into a view state for adding a zone, carrying the trackers given at
 * construction and ignoring the signal.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.zones3.InitializeAddZoneViewState
import app.zones3.MapSignal
import trackerlist.TrackerItem

internal class AddZoneInitializer(
    private val trackers: List<TrackerItem>
) : (MapSignal) -> InitializeAddZoneViewState {

    override fun invoke(signal: MapSignal): InitializeAddZoneViewState {
        return InitializeAddZoneViewState(trackers)
    }
}
