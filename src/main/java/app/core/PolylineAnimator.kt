/*
 * Animates one segment of a PolylineTracker: positions passed to onPosition extend the animated
 * polyline, and finish commits the end point to the drawn polyline and moves on to the next
 * segment.
 */
package app.core

import android.os.Handler
import app.dialogs.MarkerAnimator
import com.google.android.gms.maps.model.Marker as MapMarker
import com.google.android.gms.maps.model.LatLng

internal class PolylineAnimator(
    from: LatLng,
    val endPoint: LatLng,
    val owner: PolylineTracker,
    handler: Handler,
    listener: MapMarker?,
    duration: Long
) : MarkerAnimator(handler, listener, from, endPoint, duration) {

    override fun finish() {
        with(owner) {
            // The temporary line is reset to just the end point, which becomes the start of the
            // next segment.
            animatedPolyline.points = arrayListOf<LatLng>()
            PolylineTracker.appendPoint(animatedPolyline, endPoint)
            PolylineTracker.appendPoint(drawnPolyline, endPoint)
            // This must be cleared before startNextAnimation, which does nothing while an animator
            // is set.
            animator = null
        }
        owner.startNextAnimation()
    }

    override fun onPosition(position: LatLng) {
        with(owner) {
            PolylineTracker.appendPoint(animatedPolyline, position)
        }
    }
}
