package pl.fenlalia.gjd.zones.viewmodel

import app.settings.AppUtils
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.providers.ZonesDataHolder
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import app.zones3.FinishZoneProcessEvent
import app.zones3.NavigateToZoneListFragmentEvent

internal class SaveZoneSuccessHandler(private val viewModel: SetZoneRadiusViewModel, private val state: VelbeZoState) : Function1<List<Zone>, Unit> {
    override fun invoke(zones: List<Zone>) {
        (viewModel.zonesChanger as ZonesDataHolder).replaceZones(zones)
        // The adding-tracker flow finishes the whole process; otherwise it returns to the zone
        // list.
        if (AppUtils.isAddingTracker(state)) {
            viewModel.viewStateLiveData.postValue(FinishZoneProcessEvent)
        } else {
            viewModel.viewStateLiveData.postValue(NavigateToZoneListFragmentEvent)
        }
    }
}
