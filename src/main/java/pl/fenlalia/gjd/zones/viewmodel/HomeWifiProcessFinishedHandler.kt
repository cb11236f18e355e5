/*
 * Maps the zone flow state reached at the end of the home wifi step to a map command posted on the
 * view model's stepEvents.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.zones3.MapClearCommand
import app.zones3.MapRefreshCommand
import app.zones3.MapZoomCommand
import pl.fenlalia.gjd.zones.domain.VelbeZoState

internal class HomeWifiProcessFinishedHandler(
    private val viewModel: SelectTrackerViewModel
) : (VelbeZoState) -> Unit {

    override fun invoke(data: VelbeZoState) {
        // Adding a tracker zooms, adding a zone clears, editing refreshes; any other state posts
        // nothing.
        when(data) {
            is VelbeZoState.AddingTrackerState -> {
                viewModel.stepEvents.postValue(MapZoomCommand.INSTANCE)
            }
            is VelbeZoState.AddingZoneState -> {
                viewModel.stepEvents.postValue(MapClearCommand.INSTANCE)
            }
            is VelbeZoState.EditingZoneState -> {
                viewModel.stepEvents.postValue(MapRefreshCommand.INSTANCE)
            }
            else -> {
                // do nothing
            }
        }
    }
}
