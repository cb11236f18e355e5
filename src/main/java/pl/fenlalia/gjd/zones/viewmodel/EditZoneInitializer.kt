/*
 * Turns any map signal into a view state for editing a zone, carrying the trackers given at
 * construction; the signal's content is not used.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.zones3.InitializeEditZoneViewState
import app.zones3.MapSignal
import trackerlist.TrackerItem

internal class EditZoneInitializer(
    private val trackers: List<TrackerItem>
) : (MapSignal) -> InitializeEditZoneViewState {

    override fun invoke(signal: MapSignal): InitializeEditZoneViewState {
        return InitializeEditZoneViewState(trackers)
    }
}
