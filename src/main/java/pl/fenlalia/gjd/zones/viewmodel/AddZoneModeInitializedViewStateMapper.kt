/*
 * Maps any current ZoneEffect to an AddZoneModeInitializedViewState2 holding the fixed zone and
 * whether the given VelbeZoState has an active tracker; the incoming effect is never read.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import settings.isActiveTracker
import app.zones3.AddZoneModeInitializedViewState2
import app.zones3.ZoneEffect

internal class AddZoneModeInitializedViewStateMapper(
    private val zone: Zone,
    private val state: VelbeZoState,
) : Function1<ZoneEffect, AddZoneModeInitializedViewState2> {

    override fun invoke(currentState: ZoneEffect): AddZoneModeInitializedViewState2 {
        return AddZoneModeInitializedViewState2(zone, state.isActiveTracker())
    }
}
