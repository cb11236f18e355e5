/*
 * Reducer that ignores the previous ZonesListViewState and builds an InitZonesListViewState from
 * the items and VelbeZoState captured at construction.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.gjd.zones.domain.VelbeZoState
import zoneitems.ZoneListItem
import app.zones3.InitZonesListViewState

class InitializeStateReducer(private val zones: List<ZoneListItem>, private val velbeZoState: VelbeZoState) : (ZonesListViewState) -> InitZonesListViewState {

    override fun invoke(mapState: ZonesListViewState) = InitZonesListViewState(zones, velbeZoState)

}
