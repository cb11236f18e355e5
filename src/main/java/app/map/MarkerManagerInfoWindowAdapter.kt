package app.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import android.view.View
import pl.fenlalia.gjd.mainmap.MarkerManager

/** Zone markers have no info windows of their own in the build, so only the selected-marker drawer's views are given. */
class MarkerManagerInfoWindowAdapter(private val markerManager: MarkerManager) : GoogleMap.InfoWindowAdapter {
    /**
     * A view from the selected-marker drawer, or null when it has none.
     */
    override fun getInfoContents(marker: Marker): View? = markerManager.getSelectedMarkerDrawer().getItemView(marker)

    /**
     * Метод b возвращает информационное окно для данного маркера, если доступно, или null, если данных для создания окна нет.
     * @param marker маркер для информационного окна.
     */
    override fun getInfoWindow(marker: Marker): View? = markerManager.getSelectedMarkerDrawer().getSelectedView(marker)

}
