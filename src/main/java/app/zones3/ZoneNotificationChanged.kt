/*
 * Map view state pairing a zone with a checked boolean, compared by value.
 */
package app.zones3

import pl.fenlalia.tracker.beans.Zone

data class ZoneNotificationChanged(val zone: Zone, val isChecked: Boolean) : MapViewState
