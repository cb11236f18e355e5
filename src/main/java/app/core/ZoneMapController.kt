package app.core

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil as GeoDistance
import holders.ZonesProvider
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.providers.ZonesDataHolder
import android.location.Location
import kotlin.math.ln

/**
 * Helper class for managing map camera and zones.
 * Handles zooming to zone view, and computation of radius.
 */
class ZoneMapController(
    val zonesProvider: ZonesProvider,
    val radiusSettings: ZoneConfig?
) {
    companion object {
        private const val ZOOM_SAFETY_MARGIN = 1.1
        private const val DEFAULT_CENTER_LAT = 53.406624
        private const val DEFAULT_CENTER_LON = 14.5345146
        private const val HEADING_NORTH = 0.0
        private const val HEADING_SOUTH = 180.0

        /**
         * Distance in metres from the camera target to the left edge of the visible region,
         * reduced by the safety margin.
         */
        @JvmStatic
        fun computeVisibleRadius(map: GoogleMap): Int {
            val target = map.cameraPosition.target
            // The distance is measured along the target's latitude. For example, 1100 m to the
            // left edge returns 1000 m after the 1.1 margin.
            return (GeoDistance.computeDistanceBetween(
                target,
                LatLng(target.latitude, map.projection.visibleRegion.nearLeft.longitude)
            ) / ZOOM_SAFETY_MARGIN).toInt()
        }

        @JvmStatic
        fun isInsideZone(latLng: LatLng, zone: Zone): Boolean {
            val distance = FloatArray(2)
            // results[0] receives the distance in metres; the second slot gets the initial
            // bearing.
            Location.distanceBetween(
                latLng.latitude,
                latLng.longitude,
                zone.centerLat,
                zone.centerLon,
                distance
            )
            // The comparison is strict, so a point exactly on the boundary is outside.
            return distance[0] < (zone.radius)
        }
    }

    val defaultCenter = LatLng(
        DEFAULT_CENTER_LAT, DEFAULT_CENTER_LON
    )

    val defaultZoom = 14F

    // Only zones with at least one Wi-Fi network are considered
    fun isInsideAnyZone(lng: LatLng?) : Boolean {
        // A null position returns false. The provider must be a ZonesDataHolder, or the cast
        // throws.
        return lng?.let { (zonesProvider as ZonesDataHolder).zones.filterNot { it.wifiNetworks.isEmpty() }.any { isInsideZone(lng, it) } } ?: false
    }

    /**
     * Approximates the zoom level at which a circle of the given radius fits,
     * capped at the default zoom.
     */
    fun computeZoom(circleRadius: Float): Float {
        // At the default radius of 350, ln(1)=0 gives 13.93, and doubling the radius lowers zoom
        // by about 0.96. A zero radius gives infinity, which minOf caps at 14.
        val approximatedZoom = (13.9283 - 1.38261 * ln((circleRadius / (radiusSettings?.getDefaultRadius()
            ?: 350)).toDouble()))
            .toFloat()
        return minOf(approximatedZoom, defaultZoom)
    }

    /**
     * Zooms map to a particular zone with radius.
     **/
    fun zoomToZone(zone: Zone, map: GoogleMap) {
        val centerLat = zone.centerLat
        val centerLon = zone.centerLon

        // A non-positive zone radius falls back to the configured default, then to 350 m.
        val radius = when {
            zone.radius > 0 -> zone.radius
            else -> radiusSettings?.getDefaultRadius() ?: 350
        }

        // Points due south and north span the circle's height plus 10%; the view's aspect ratio
        // sets the width.
        val corner1 = GeoDistance.computeOffset(
            LatLng(centerLat, centerLon), radius * ZOOM_SAFETY_MARGIN, HEADING_SOUTH
        )

        val corner2 = GeoDistance.computeOffset(
            LatLng(centerLat, centerLon), radius * ZOOM_SAFETY_MARGIN, HEADING_NORTH
        )
        val boundsBuilder = LatLngBounds.Builder()
        val latLngBounds = boundsBuilder.include(corner1).include(corner2).build()

        // This overload requires the map view to be laid out already; called earlier, it throws.
        val zoom = CameraUpdateFactory.newLatLngBounds(latLngBounds, 0)
        map.moveCamera(zoom)
    }
}
