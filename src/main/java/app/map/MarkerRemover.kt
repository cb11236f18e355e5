/*
 * Tracks full-size and small markers in two BiMaps keyed by MapItemKey. removeMarkers drops a key
 * from both and takes each marker it finds off the map; keys with no marker are skipped.
 */
package app.map

import com.google.android.gms.maps.model.Marker
import android.content.Context
import app.dialogs.BiMap
import pl.fenlalia.tracker.beans.MapItemKey

class MarkerRemover(
    val smallBitmapDescriptorManager: CachedBitmapDescriptors,
    val bitmapDescriptorManager: CachedBitmapDescriptors,
    val mapDelegate: AbstractAsyncTask,
    val context: Context
) {
    val markers: BiMap<MapItemKey, Marker> = BiMap()
    val smallMarkers: BiMap<MapItemKey, Marker> = BiMap()

    fun removeMarkers(mapItemKey: MapItemKey) {
        val marker = markers.remove(mapItemKey)

        marker?.remove()
        val smallMarker = smallMarkers.remove(mapItemKey)

        smallMarker?.remove()
    }
}
