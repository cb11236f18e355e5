/*
 * After a successful edit, stores the edited zone through the view model's zone changer, then
 * signals navigation back to the zone list.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import app.zones3.NavigateToZoneListSignal

internal class SendEditZoneRequestSuccessHandler(private val viewModel: ZoneNotificationsViewModel): (Zone) -> Unit {
    override fun invoke(editedZone: Zone) {
        viewModel.zonesChanger.updateZone(editedZone)
        viewModel.resultLiveData.postValue(NavigateToZoneListSignal.INSTANCE)
    }
}
