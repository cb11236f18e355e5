/*
 * Decides whether a zone may advance to home wifi settings, posting either a marker command or the
 * move event on stepEvents.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.util.buildZoneBounds
import app.zones3.MapMarkerCommand
import app.zones3.MoveToHomeWifiSettingsEvent
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.domain.VelbeZoState

internal class MoveToNextFragmentWhileEditingHandler(
    private val checkTracker: Boolean,
    private val viewModel: SelectTrackerViewModel
) : (VelbeZoState, Zone) -> Unit {

    override fun invoke(data: VelbeZoState, zone: Zone) {
        // With checkTracker set, the home wifi tracker needs a known position inside the zone
        // bounds.
        if (checkTracker) {
            val wifiTracker = viewModel.localizableProvider.findGpsTrackerById(data.homeWifiTrackerId)
            val trackerLatLng = wifiTracker?.latLng

            // A missing tracker or position, or one outside the bounds, posts a marker command and
            // stops.
            if (trackerLatLng == null || !buildZoneBounds(zone).contains(trackerLatLng)) {
                viewModel.stepEvents.postValue(MapMarkerCommand.INSTANCE)
                return
            }
        }

        viewModel.stepEvents.postValue(MoveToHomeWifiSettingsEvent(zone, data, buildZoneBounds(zone)))
    }
}
