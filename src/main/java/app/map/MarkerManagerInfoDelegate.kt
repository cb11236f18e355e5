/*
 * Implements LocalizableListView by forwarding each call to both the circle and the arc
 * selected-marker drawers of one MarkerManager. Commands (show, hide, clear, filter, update,
 * loading) reach both drawers, circle drawer first. Queries ask the circle drawer first and
 * consult the arc drawer only when the circle drawer returns null, so the circle drawer's answer
 * wins whenever it has one.
 */
package app.map

import com.google.android.gms.maps.model.Marker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.LocalizableMapItemKey
import pl.fenlalia.gjd.mainmap.MarkerManager

class MarkerManagerInfoDelegate(private val markerManager: MarkerManager) : LocalizableListView {
    /**
     * Returns the circle drawer's view for the marker, or the arc drawer's view, or null when
     * neither has one.
     */
    override fun getItemView(marker: Marker) =
        markerManager.circleSelectedMarkerDrawer.getItemView(marker)
            ?: markerManager.arcSelectedMarkerDrawer.getItemView(marker)

    override fun getSelectedView(marker: Marker) =
        markerManager.circleSelectedMarkerDrawer.getSelectedView(marker)
            ?: markerManager.arcSelectedMarkerDrawer.getSelectedView(marker)

    override fun showLocalizable(localizable: Localizable) {
        markerManager.circleSelectedMarkerDrawer.showLocalizable(localizable)
        markerManager.arcSelectedMarkerDrawer.showLocalizable(localizable)
    }

    override fun clear() {
        markerManager.circleSelectedMarkerDrawer.clear()
        markerManager.arcSelectedMarkerDrawer.clear()
    }

    override fun hideLocalizable(localizable: Localizable) {
        markerManager.circleSelectedMarkerDrawer.hideLocalizable(localizable)
        markerManager.arcSelectedMarkerDrawer.hideLocalizable(localizable)
    }

    /**
     * Only a null from the circle drawer falls through to the arc drawer; any other result, false
     * included, is returned as is.
     */
    override fun isItemSelected(marker: Marker) =
        markerManager.circleSelectedMarkerDrawer.isItemSelected(marker)
            ?: markerManager.arcSelectedMarkerDrawer.isItemSelected(marker)

    override fun setAdapterFilter(mapItemKey: LocalizableMapItemKey) {
        markerManager.circleSelectedMarkerDrawer.setAdapterFilter(mapItemKey)
        markerManager.arcSelectedMarkerDrawer.setAdapterFilter(mapItemKey)
    }

    /**
     * The same localizable, groupChanged flag and filter go unchanged to both drawers.
     */
    override fun updateLocalizable(localizable: Localizable, groupChanged: Boolean, filter: String?) {
        markerManager.circleSelectedMarkerDrawer.updateLocalizable(localizable, groupChanged, filter)
        markerManager.arcSelectedMarkerDrawer.updateLocalizable(localizable, groupChanged, filter)
    }

    override fun setLoading(isLoading: Boolean) {
        markerManager.circleSelectedMarkerDrawer.setLoading(isLoading)
        markerManager.arcSelectedMarkerDrawer.setLoading(isLoading)
    }

}
