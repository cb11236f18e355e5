/*
 * Maps any current ZoneEffect to an AddTrackerModeInitializedViewState built from the fixed zone
 * and the tracker's home Wi-Fi support flag; the incoming effect is never read.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import app.zones3.AddTrackerModeInitializedViewState
import app.zones3.ZoneEffect

internal class AddTrackerModeInitializedViewStateMapper(
    private val zone: Zone,
    private val state: VelbeZoState.AddingTrackerState,
) : Function1<ZoneEffect, AddTrackerModeInitializedViewState> {

    override fun invoke(currentState: ZoneEffect): AddTrackerModeInitializedViewState {
        return AddTrackerModeInitializedViewState(zone, state.trackerSupportsHomeWifi)
    }
}
