/*
 * Builds the edit-mode initial view state from the zone it was given and ignores the incoming
 * reset state.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import app.zones3.EditZoneModeInitializedViewState
import app.zones3.ZoneResetState

internal class InitializeEditZoneStateFactory(private val currentZone: Zone) : (ZoneResetState) -> EditZoneModeInitializedViewState {
    override fun invoke(it: ZoneResetState): EditZoneModeInitializedViewState {
        return EditZoneModeInitializedViewState(currentZone)
    }
}
