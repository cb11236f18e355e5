/*
 * After a zone is created, replaces the stored zones with the freshly fetched list. It then
 * finishes the whole process when a tracker is being added, and otherwise navigates to the zone
 * list.
 */
package pl.fenlalia.gjd.zones.viewmodel

import settings.isAddingTracker
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.providers.ZonesDataHolder
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import app.zones3.FinishZoneProcessEvent
import app.zones3.NavigateToZoneListFragmentEvent

internal class SaveZoneSuccessHandler(private val viewModel: SetZoneRadiusViewModel, private val state: VelbeZoState) : Function1<List<Zone>, Unit> {
    override fun invoke(zones: List<Zone>) {
        (viewModel.zonesChanger as ZonesDataHolder).replaceZones(zones)
        // state is the one captured when saving started, not re-read at success time.
        if (state.isAddingTracker()) {
            viewModel.viewStateLiveData.postValue(FinishZoneProcessEvent.INSTANCE)
        } else {
            viewModel.viewStateLiveData.postValue(NavigateToZoneListFragmentEvent.INSTANCE)
        }
    }
}
