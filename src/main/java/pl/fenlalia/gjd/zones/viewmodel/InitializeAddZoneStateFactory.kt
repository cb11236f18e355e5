package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import settings.isActiveTracker
import app.zones3.AddZoneModeInitializedViewState
import app.zones3.ZoneResetState

internal class InitializeAddZoneStateFactory(private val currentZone: Zone, private val velbeZoData: VelbeZoState) : (ZoneResetState) -> AddZoneModeInitializedViewState {
    override fun invoke(it: ZoneResetState): AddZoneModeInitializedViewState {
        // The reset state is ignored; the active-tracker flag is derived from velbeZoData each
        // time this runs.
        return AddZoneModeInitializedViewState(currentZone, velbeZoData, velbeZoData.isActiveTracker())
    }
}
