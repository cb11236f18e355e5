/*
 * After a successful edit, stores the zone through zonesChanger, then posts ZoneRefreshCommand if
 * shouldCaldeTorOnceMore is set, or ZoneCenterCommand otherwise; the flag is fixed at
 * construction.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import app.zones3.ZoneCenterCommand
import app.zones3.ZoneRefreshCommand

internal class SetZoneLocationEditZoneSuccessHandler(
    private val viewModel: SetZoneLocationViewModel,
    private val shouldCaldeTorOnceMore: Boolean
) : Function1<Zone, Unit>{

    override fun invoke(zone: Zone) {
        viewModel.zonesChanger.updateZone(zone)

        if (shouldCaldeTorOnceMore) {
            viewModel.resultLiveData.postValue(ZoneRefreshCommand.INSTANCE)
        } else {
            viewModel.resultLiveData.postValue(ZoneCenterCommand.INSTANCE)
        }
    }
}
