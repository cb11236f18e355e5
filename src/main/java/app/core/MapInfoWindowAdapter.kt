package app.core

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import views.InfoView

/**
 * The map's info window adapter for a marker whose descriptor gives none: the map's default window. refresh redraws
 * an info window that is open.
 */
class MapInfoWindowAdapter(val variant: Int) : GoogleMap.InfoWindowAdapter, InfoView {
    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View? = null

    fun refresh(marker: Marker) {
        if (marker.isInfoWindowShown) marker.showInfoWindow()
    }
}
