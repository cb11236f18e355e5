package app.map

import com.google.android.gms.maps.model.GroundOverlay
import pl.fenlalia.tracker.beans.MapItemKey

internal data class GroundOverlaySelected(
    override val selectedId: MapItemKey,
    val groundOverlay: GroundOverlay
) : ItemOverlay {

    /**
     * Hides the overlay without removing it.
     */
    override fun release() {
        groundOverlay.isVisible = false
    }
}
