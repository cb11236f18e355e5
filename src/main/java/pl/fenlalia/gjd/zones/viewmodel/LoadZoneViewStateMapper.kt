/*
 * Builds a LoadZoneViewState from the zone and state captured at construction; the previous view
 * state passed in plays no part.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import app.zones3.LoadZoneViewState
import app.zones3.ViewState

internal class LoadZoneViewStateMapper(private val zone: Zone, private val state: VelbeZoState) : Function1<ViewState, LoadZoneViewState?> {
    /**
     * The return type is nullable, but this always builds a new instance.
     */
    override fun invoke(it: ViewState): LoadZoneViewState? = LoadZoneViewState(zone, state)
}
