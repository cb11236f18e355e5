/*
 * Pairs a Zone with its VelbeZoState as a single ViewState value.
 */
package app.zones3

import pl.fenlalia.gjd.zones.domain.VelbeZoState
import pl.fenlalia.tracker.beans.Zone

data class LoadZoneViewState(val zone: Zone, val velbeZoState: VelbeZoState) : ViewState
