package app.zones3

import pl.fenlalia.tracker.beans.Zone

/**
 * Starts edit mode and notes whether any device supports home Wi-Fi.
 */
data class EditZoneModeInitializedViewState(val zone: Zone, val hasAnyDeviceSupportingHomeWifi: Boolean) : ZoneEffect
