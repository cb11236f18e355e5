/*
 * Zone intent that carries a single LatLng position and nothing else.
 */
package app.zones3

import com.google.android.gms.maps.model.LatLng

data class InitializeLocationNameIntent(val currentLocation: LatLng) : ZoneIntent
