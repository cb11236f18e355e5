/*
 * Completes a successful save by posting a signal that ends the whole process when a tracker is
 * being added, or one that returns to the zone list otherwise, and then replaces the held zones
 * with the refreshed list.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import settings.isAddingTracker
import pl.fenlalia.gjd.providers.ZonesDataHolder
import app.zones3.FinishZoneProcessSignal
import app.zones3.NavigateToZoneListSignal

internal class SendSaveZoneRequestSuccessHandler(private val velbeZoState: VelbeZoState, private val viewModel: ZoneNotificationsViewModel) : (List<Zone>) -> Unit {

    override fun invoke(updatedZones: List<Zone>) {
        if (velbeZoState.isAddingTracker()) {
            viewModel.resultLiveData.postValue(FinishZoneProcessSignal.INSTANCE)
        } else {
            viewModel.resultLiveData.postValue(NavigateToZoneListSignal.INSTANCE)
        }

        (viewModel.zonesChanger as ZonesDataHolder).replaceZones(updatedZones)
    }
}
