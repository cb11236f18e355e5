package geo

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/** Distance in metres between two points (Zone.containsLocalizableInRadius). */
fun LatLng.distance(other: LatLng): Double = SphericalUtil.computeDistanceBetween(this, other)
