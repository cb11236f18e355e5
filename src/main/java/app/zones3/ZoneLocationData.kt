/*
 * Groups a name, a LatLng position and a Zone.ZoneCategory into one value.
 */
package app.zones3

import com.google.android.gms.maps.model.LatLng
import pl.fenlalia.tracker.beans.Zone

data class ZoneLocationData(val name: String, val latLng: LatLng, val category: Zone.ZoneCategory)
