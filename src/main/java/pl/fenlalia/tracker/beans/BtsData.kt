/*
 * Geometry of one map sector, with an optional confidence.
 */
package pl.fenlalia.tracker.beans

import com.google.android.gms.maps.model.LatLng

data class BtsData(
    val radius: Float,
    val azimuth: Float,
    val arcAngle: Float,
    val position: LatLng,
    val confidence: Int? = null
) {
    /**
     * Fixed at construction and left out of equals; radius 150 gives 300.
     */
    val diameter = radius * 2

    companion object
}
