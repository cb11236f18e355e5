/*
 * After a zone update succeeds, stores the zone in the shared zones holder and then posts a
 * navigate-back event to the view state.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.providers.ZonesDataHolder
import app.zones3.NavigateBackEvent

internal class EditZoneSuccessHandler(private val viewModel: SetZoneRadiusViewModel) : Function1<Zone, Unit> {
    override fun invoke(zone: Zone) {
        (viewModel.zonesChanger as ZonesDataHolder).updateZone(zone)
        // postValue hands the event to the main thread, so this runs safely from a background
        // scheduler.
        viewModel.viewStateLiveData.postValue(NavigateBackEvent.INSTANCE)
    }
}
