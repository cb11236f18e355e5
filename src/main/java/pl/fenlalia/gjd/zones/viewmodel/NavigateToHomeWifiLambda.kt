/*
 * Posts an event asking the screen to open the home Wi-Fi settings, passing the current zone state
 * and zone along unchanged.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import app.zones3.NavigateToHomeWifiSettingsActivityEvent

internal class NavigateToHomeWifiLambda(private val viewModel: ZoneNotificationsViewModel) : (VelbeZoState, Zone) -> Unit {
    override fun invoke(controlData: VelbeZoState, currentZone: Zone) =
        viewModel.resultLiveData.postValue(NavigateToHomeWifiSettingsActivityEvent(controlData, currentZone))
}
