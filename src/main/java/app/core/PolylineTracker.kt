/*
 * Draws a route on a GoogleMap from a queue of Localizable points, animating one segment at a
 * time. Two polylines built from the same options are used: drawnPolyline holds the committed
 * route and animatedPolyline holds the segment in motion. Callers add points to pendingPoints and
 * call startNextAnimation. Each finished PolylineAnimator calls startNextAnimation again, so the
 * queue drains one segment after another.
 */
package app.core

import android.os.Handler
import android.os.Looper
import app.dialogs.MarkerAnimator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker as MapMarker
import com.google.android.gms.maps.model.Polyline as MapPolyline
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import pl.fenlalia.tracker.beans.Localizable
import java.util.LinkedList

internal class PolylineTracker(
    val attachedMap: GoogleMap,
    val listener: MapMarker?,
    polylineOptions: PolylineOptions,
    val geodesic: Boolean
) {

    val drawnPolyline: MapPolyline = attachedMap.addPolyline(polylineOptions)

    val animatedPolyline: MapPolyline = attachedMap.addPolyline(polylineOptions)

    val pendingPoints = LinkedList<Localizable>()

    val mainHandler = Handler(Looper.getMainLooper())

    var animator: MarkerAnimator? = null

    init {
        with(animatedPolyline) {
            points = arrayListOf<LatLng>()
        }
    }

    fun startNextAnimation() {
        if(animator == null) {
            // Fewer than two queued points leave no segment to animate, so the call has no effect.
            if (pendingPoints.size > 1) {
                // poll removes the start point while peek leaves the end point queued, so that
                // point starts the following segment.
                val firstPoint = pendingPoints.poll()
                val nextPoint = pendingPoints.peek()
                val firstLatLng = firstPoint?.position
                if (firstPoint != null && firstLatLng != null
                    && nextPoint != null) {
                    val nextLatLng = nextPoint.position
                    if (nextLatLng != null) {
                        animator = PolylineAnimator(firstLatLng, nextLatLng, this,
                            mainHandler, listener, (nextPoint.locationTimestamp -
                                    firstPoint.locationTimestamp))
                        // The camera jumps to the segment's end as soon as its animation begins.
                        attachedMap.moveCamera(CameraUpdateFactory.newLatLng(nextLatLng))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Appends by reading the polyline's points, adding one, and passing the list back to
         * setPoints.
         */
        fun appendPoint(polyline: MapPolyline, latLng: LatLng) {
            polyline.setPoints(
                polyline.points.apply {
                add(latLng)
                }
            )
        }
    }
}
