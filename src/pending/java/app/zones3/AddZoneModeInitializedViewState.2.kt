package app.zones3

import pl.fenlalia.tracker.beans.Zone

/**
 * Starts add-zone mode and notes whether the selected tracker has home Wi-Fi.
 */
data class AddZoneModeInitializedViewState(val zone: Zone, val hasSelectedTrackerWithHomeWifi: Boolean) : ZoneEffect
