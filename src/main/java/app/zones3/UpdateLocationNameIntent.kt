/*
 * Zone intent that wraps one LatLng position and has no behaviour of its own.
 */
package app.zones3

import com.google.android.gms.maps.model.LatLng

data class UpdateLocationNameIntent(val currentLocation: LatLng) : ZoneIntent
