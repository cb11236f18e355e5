package common

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object MapUtils {
    /** Bounds widened by half their size on each side, and by at least about 1 km, so a single position gets a view. */
    fun enlargeBounds(bounds: LatLngBounds): LatLngBounds {
        val latMargin = maxOf((bounds.northeast.latitude - bounds.southwest.latitude) / 2, 0.01)
        val lngMargin = maxOf((bounds.northeast.longitude - bounds.southwest.longitude) / 2, 0.01)
        return LatLngBounds(
            LatLng(bounds.southwest.latitude - latMargin, bounds.southwest.longitude - lngMargin),
            LatLng(bounds.northeast.latitude + latMargin, bounds.northeast.longitude + lngMargin)
        )
    }
}
