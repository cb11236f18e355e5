package app.map

import android.os.RemoteException
import com.google.android.gms.maps.model.RuntimeRemoteException
import mapmodel.GroundOverlayWrapper
import pl.fenlalia.tracker.beans.MapItemKey

internal data class GroundOverlaySelected(
    override val selectedId: MapItemKey,
    val groundOverlay: GroundOverlayWrapper
) : ItemOverlay {

    /**
     * Hides the overlay without removing it. A RemoteException is rethrown unchecked, so release()
     * declares no exception.
     */
    override fun release() {
        // Hides the ground overlay on the map
        try {
            groundOverlay.delegate.zzx(false)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }
}
