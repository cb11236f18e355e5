/*
 * Bundles a Zone, its VelbeZoState and LatLngBounds into one MapCommand value.
 */
package app.zones3

import com.google.android.gms.maps.model.LatLngBounds
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import pl.fenlalia.tracker.beans.Zone

data class MoveToHomeWifiSettingsEvent(val zoneData: Zone, val controlData: VelbeZoState, val zoneBounds: LatLngBounds) : MapCommand
