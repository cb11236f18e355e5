/*
 * Ties a shown ground overlay to its item key, so callers can tell which item it belongs to and
 * turn it off again later.
 */
package app.map

import com.google.android.gms.maps.model.GroundOverlay
import pl.fenlalia.tracker.beans.MapItemKey

internal data class GroundOverlaySelected(
    val selectedId: MapItemKey,
    val groundOverlay: GroundOverlay
) : LocalizablePresenter {

    override fun getPresenterView(): MapItemKey = selectedId

    /**
     * Hides the overlay without removing it.
     */
    override fun release() {
        groundOverlay.isVisible = false
    }
}
