/*
 * Last step of list initialisation. It wraps the mapped items and control state in an
 * InitializeStateReducer and posts it as the next view state.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.gjd.zones.domain.VelbeZoState
import zoneitems.ZoneListItem

class InitializeResultConsumer(private val viewModel: ZonesListViewModel) : (Pair<List<ZoneListItem>, VelbeZoState>) -> Unit {
    override fun invoke(state: Pair<List<ZoneListItem>, VelbeZoState>) {
        val (items, controlState) = state
        val reducer = InitializeStateReducer(items, controlState)
        viewModel.postViewState(reducer)
    }

}
