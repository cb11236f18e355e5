/*
 * Carries a zone and a boolean for home Wi-Fi support, as a zone effect.
 */
package app.zones3

import pl.fenlalia.tracker.beans.Zone

data class AddTrackerModeInitializedViewState(val zone: Zone, val trackerSupportsHomeWifi: Boolean) : ZoneEffect
