/*
 * Pairs a list of zone items with a VelbeZoState, as one zone view state.
 */
package app.zones3

import zoneitems.ZoneListItem
import pl.fenlalia.gjd.zones.domain.VelbeZoState

data class InitZonesListViewState(val zonesList: List<ZoneListItem>, val velbeZoState: VelbeZoState) : ZoneViewState
