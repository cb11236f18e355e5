/*
 * Map view state that carries a single zone and no other data.
 */
package app.zones3

import pl.fenlalia.tracker.beans.Zone

data class ZoneSelectedIntent(val zone: Zone) : MapViewState
