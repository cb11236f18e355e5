package app.map

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.PolylineOptions
import app.core.PolylineTracker
import com.google.android.gms.maps.CameraUpdateFactory
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable

internal class TrackPolylineManager(
    /** Used to fetch the polyline color from resources */
    private val context: Context,
    /** Used to get the map the polyline is added to */
    private val mapDelegate: AbstractAsyncTask,
    /** Used to get a marker for the item drawn on the trajectory */
    private val markerProvider: LocalizableItemProvider
) {

    /** The polylines for each localizable used to append new points to when it gets updated */
    private val trackers = HashMap<Long, PolylineTracker>()

    /** Adds new points to the trajectory each time the localizable location gets updated */
    fun updateTrack(localizable: Localizable) {
        // Only GPS trackers have trajectories; any other localizable is ignored.
        if (localizable !is GpsTracker) return
        if (localizable.liveTrackingStatus) {
            // The first live update creates the tracker. If the map is not ready, nothing is
            // registered and a later update tries again.
            val tracker = trackers[localizable.serverId] ?: create(localizable)
            tracker?.appendPoint(localizable)
        } else {
            // Ending live tracking removes the polyline from the map and drops the tracker's
            // queued handler callbacks and messages.
            trackers.remove(localizable.serverId)?.let {
                it.drawnPolyline.remove()
                it.mainHandler.removeCallbacksAndMessages(null)
            }
        }
    }

    /** Creates and registers the initial tracker, returning the one previously registered for the id */
    private fun create(localizable: GpsTracker): PolylineTracker? {
        val item = markerProvider.createItem(localizable)
        return PolylineOptions().apply {
            // Color resource id of the trajectory
            color(ContextCompat.getColor(context, R.color.track_polyline))
            // A tracker without latLng starts with an empty polyline.
            localizable.latLng?.let { add(it) }
        }.let { options ->
            mapDelegate.googleMap?.let {
                PolylineTracker(
                    attachedMap = it,
                    listener = item,
                    polylineOptions = options,
                    geodesic = true
                )
            }
        }?.let { trackers.put(localizable.serverId, it) }
    }

    /** Used to append the point to the polyline */
    private fun PolylineTracker.appendPoint(localizable: GpsTracker) {
        // Locks on the tracker, so the pending queue and the polyline are changed by one thread at
        // a time.
        synchronized(this) {
            // Geodesic trackers queue points for animation. The others jump straight to the point.
            if (geodesic) {
                // Queue the new point
                pendingPoints += localizable
                startNextAnimation()
            } else {
                // Append new point to the polyline
                localizable.latLng?.let {
                    PolylineTracker.appendPoint(drawnPolyline, it)
                    listener?.setPosition(it)
                    // Moves the camera to the last trajectory point
                    attachedMap.moveCamera(CameraUpdateFactory.newLatLng(it))
                }
            }
        }
    }
}
