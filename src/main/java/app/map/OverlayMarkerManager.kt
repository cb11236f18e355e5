/*
 * Shows an item's image on the map as a ground overlay, sized by its BTS diameter, and returns a
 * presenter for it. createPresenter needs both the map and a bitmap descriptor, builds at most one
 * live overlay per key and reuses it from cache.
 */
package app.map

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.Marker as MapMarker
import pl.fenlalia.tracker.beans.BtsData
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.LocalizableMapItemKey
import pl.fenlalia.tracker.beans.MapItemKey

internal class OverlayMarkerManager(
    context: Context,
    /** Used to get access to the map */
    private val mapDelegate: AbstractAsyncTask,
    /** Used to get a bitmap descriptor for the localizable */
    private val bitmapDescriptorManager: CachedBitmapDescriptors
) : LocalizableScreen {

    /**
     * A null value counts as missing for getOrPut, so a key stored with null is rebuilt on the
     * next call.
     */
    private val cache = linkedMapOf<MapItemKey, GroundOverlay?>()

    override fun getItemView(marker: MapMarker): View {
        TODO("Not yet implemented")
    }

    override fun getSelectedView(marker: MapMarker): View {
        TODO("Not yet implemented")
    }

    override fun showLocalizable(localizable: Localizable) {
        TODO("Not yet implemented")
    }

    override fun clear() {
        TODO("Not yet implemented")
    }

    override fun attach(container: ViewGroup?) {}

    override fun hideLocalizable(localizable: Localizable) {
        TODO("Not yet implemented")
    }

    /**
     * Gives null for every marker, not true or false.
     */
    override fun isItemSelected(marker: MapMarker): Boolean? = null

    override fun setAdapterFilter(mapItemKey: LocalizableMapItemKey) {
        TODO("Not yet implemented")
    }

    override fun updateLocalizable(localizable: Localizable, isVisible: Boolean, isSelected: String?) {
        TODO("Not yet implemented")
    }

    override fun setLoading(value: Boolean) {
        TODO("Not yet implemented")
    }

    override fun createPresenter(localizable: Localizable, btsData: BtsData): LocalizablePresenter? {
        // Without a map or a descriptor no presenter is returned and the cache stays untouched.
        val map = mapDelegate.googleMap ?: return null
        val descriptor = bitmapDescriptorManager.getBitmapDescriptor(localizable) ?: return null
        // A cached overlay is reused even if the diameter or descriptor has changed since it was
        // built.
        return cache.getOrPut(localizable.mapItemKey) create@{
            // This leaves only the lambda, so an item with no position yields a null presenter.
            val center = localizable.position ?: return@create null
            // The diameter becomes the overlay width; the height follows the image aspect ratio.
            val options = GroundOverlayOptions()
                .position(center, btsData.diameter)
                .image(descriptor)
                .visible(true)
            // For a diameter of 200, the image spans 200 meters across, centred on the item's
            // position.
            map.addGroundOverlay(options)
        }?.let {
            // Each call returns a new presenter around the same cached overlay.
            GroundOverlaySelected(localizable.mapItemKey, it)
        }
    }
}
