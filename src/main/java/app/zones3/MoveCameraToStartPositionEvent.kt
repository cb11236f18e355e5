/*
 * Carries LatLngBounds as a ZoneCommand; the property name is the same as its type name.
 */
package app.zones3

import com.google.android.gms.maps.model.LatLngBounds

data class MoveCameraToStartPositionEvent(val LatLngBounds: LatLngBounds) : ZoneCommand
