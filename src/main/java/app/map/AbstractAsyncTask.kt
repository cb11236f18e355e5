package app.map

import com.google.android.gms.maps.GoogleMap

/**
 * The host of the main map that the marker drawers draw on (MainMapAsyncTask holds the screen): its map is null until
 * the map is ready.
 */
abstract class AbstractAsyncTask {
    abstract val googleMap: GoogleMap?
}
