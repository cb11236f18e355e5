package app.map

import com.google.android.gms.maps.model.Marker
import android.content.Context
import app.dialogs.BiMap
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.MapItemKey

class MarkerRemover(
    val smallBitmapDescriptorManager: CachedBitmapDescriptors,
    val bitmapDescriptorManager: CachedBitmapDescriptors,
    private val mapDelegate: AbstractAsyncTask,
    private val context: Context
) {
    val markers: BiMap<MapItemKey, Marker> = BiMap()
    val smallMarkers: BiMap<MapItemKey, Marker> = BiMap()

    /**
     * Removes the key from both the normal and small marker maps and calls b() on each marker
     * found. A key in neither map does nothing.
     */
    fun removeMarkers(mapItemKey: MapItemKey) {
        val marker = markers.remove(mapItemKey)

        marker?.remove()
        val smallMarker = smallMarkers.remove(mapItemKey)

        smallMarker?.remove()
    }

    /**
     * Draws the localizable's marker and its hidden small marker where it has none yet, as the map's ready step
     * (app/listeners/MainMapTask mode 2) does for each one; with neither drawn (no position, no map) the key is dropped.
     */
    fun addMarkers(localizable: Localizable) {
        val key = localizable.mapItemKey
        val marker = markers.forward[key] ?: localizable.getMarkerOptions(context, bitmapDescriptorManager.getBitmapDescriptor(localizable))
            ?.zIndex(2.0f)?.let { mapDelegate.googleMap?.addMarker(it) }.also { markers.put(key, it) }
        val smallMarker = smallMarkers.forward[key] ?: localizable.getMarkerOptions(context, smallBitmapDescriptorManager.getBitmapDescriptor(localizable))
            ?.visible(false)?.zIndex(1.5f)?.anchor(if (smallBitmapDescriptorManager.enabled) 0.0f else 0.5f, if (smallBitmapDescriptorManager.enabled) 0.0f else 0.5f)
            ?.let { mapDelegate.googleMap?.addMarker(it) }.also { smallMarkers.put(key, it) }
        if (marker == null && smallMarker == null) {
            removeMarkers(key)
        }
    }
}
