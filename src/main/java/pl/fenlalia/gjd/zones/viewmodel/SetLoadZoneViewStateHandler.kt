/*
 * Unpacks a state and zone pair and sets the view model's view state to a LoadZoneViewState built
 * from them.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.domain.VelbeZoState

internal class SetLoadZoneViewStateHandler(private val viewModel: SetZoneRadiusViewModel) : Function1<Pair<VelbeZoState, Zone>, Unit> {
    override fun invoke(it: Pair<VelbeZoState, Zone>) {
        val (state, zone) = it
        val setViewState = LoadZoneViewStateMapper(zone, state)
        // The mapper ignores the current state passed as this and never returns null, so the !!
        // cannot throw.
        viewModel.setViewState { setViewState(this)!! }
    }
}
