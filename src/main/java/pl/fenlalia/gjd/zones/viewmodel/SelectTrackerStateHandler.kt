/*
 * Chooses the initializer the view model posts: the edit one for an editing state, the add one for
 * every other state, both built from the same trackers.
 */
package pl.fenlalia.gjd.zones.viewmodel

import trackerlist.TrackerItem
import pl.fenlalia.gjd.zones.domain.VelbeZoState

internal class SelectTrackerStateHandler(
    private val viewModel: SelectTrackerViewModel,
    private val trackers: List<TrackerItem>
) : (VelbeZoState) -> Unit {

    override fun invoke(data: VelbeZoState) {
        if (data is VelbeZoState.EditingZoneState) {
            viewModel.postViewState(EditZoneInitializer(trackers))
        } else {
            viewModel.postViewState(AddZoneInitializer(trackers))
        }
    }
}
