package app.map

import com.google.android.gms.maps.model.Marker
import android.view.View
import pl.fenlalia.gjd.mainmap.MarkerManager

class MarkerManagerInfoWindowAdapter(private val markerManager: MarkerManager) : v1.d {
    /**
     * A view from the selected-marker drawer takes precedence; zone info windows are the fallback,
     * and null is returned when neither exists.
     */
    override fun a(marker: Marker): View? {
        val view = markerManager.selectedMarkerDrawer.getInfoContents(marker)
        if (view != null) return view
        val zonesMarkerDrawer = markerManager.zonesMarkerDrawer
        val mapItem = zonesMarkerDrawer.markerRegistry.itemsByMarker[marker]
        val infoWindow = zonesMarkerDrawer.infoWindows[mapItem] ?: return null
        val context = zonesMarkerDrawer.context
        val clickListener = infoWindow.createClickListener(context)
        if (clickListener != null) {
            // The else branch still calls googleMap.o with a no-op v1.g rather than skipping the
            // call.
            zonesMarkerDrawer.googleMap?.o(clickListener)
        } else {
            zonesMarkerDrawer.googleMap?.o(v1.g { })
        }
        return infoWindow.createInfoContents(context)
    }

    /**
     * Метод b возвращает информационное окно для данного маркера, если доступно, или null, если данных для создания окна нет.
     * @param marker маркер для информационного окна.
     */
    override fun b(marker: Marker): View? {
        val view = markerManager.selectedMarkerDrawer.getInfoWindow(marker)
        if (view != null) return view
        val zonesMarkerDrawer = markerManager.zonesMarkerDrawer
        val mapItem = zonesMarkerDrawer.markerRegistry.itemsByMarker[marker]
        val infoWindow = zonesMarkerDrawer.infoWindows[mapItem]
        // Checked explicitly, unlike in a(), because mapItem.id is read below.
        if (mapItem == null || infoWindow == null) return null
        val clickListener = infoWindow.createClickListener(zonesMarkerDrawer.context)
        if (clickListener != null) {
            zonesMarkerDrawer.googleMap?.o(clickListener)
        } else {
            zonesMarkerDrawer.googleMap?.o(v1.g { })
        }
        return infoWindow.createInfoWindow(zonesMarkerDrawer.zonesProvider.getZone(mapItem.id))
    }

}
