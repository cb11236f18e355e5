/*
 * Two value holders for entering add-zone mode; they differ in which home Wi-Fi flag they carry.
 */
package app.zones3

import pl.fenlalia.gjd.zones.domain.VelbeZoState
import pl.fenlalia.tracker.beans.Zone

data class AddZoneModeInitializedViewState(val zone: Zone, val velbeZoState: VelbeZoState, val supportHomeWifi: Boolean) : ZoneResetState

data class AddZoneModeInitializedViewState2(val zone: Zone, val hasSelectedTrackerWithHomeWifi: Boolean) : ZoneEffect
