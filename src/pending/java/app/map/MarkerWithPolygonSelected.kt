package app.map

import android.animation.Animator
import android.os.RemoteException
import android.view.View
import com.google.android.gms.maps.model.RuntimeRemoteException
import app.ui.extensions.hide
import mapmodel.MapMarker
import mapmodel.PolygonWrapper
import pl.fenlalia.tracker.beans.MapItemKey
import reactive.Disposable

internal data class MarkerWithPolygonSelected(
    override val selectedId: MapItemKey,
    val polygonAnimatorRx: Disposable? = null,
    val polygonAnimator: Animator? = null,
    val localizableMarker: MapMarker,
    val btsMarker: MapMarker,
    val polygon: PolygonWrapper,
    val infoView: View?
) : ItemOverlay {

    /**
     * Stops the Rx and Animator animations first, then hides both markers, the polygon and the
     * info view. Nothing is removed from the map.
     */
    override fun release() {
        polygonAnimatorRx?.dispose()
        polygonAnimator?.cancel()
        localizableMarker.setVisible(false)
        btsMarker.setVisible(false)
        // Hides the polygon on the map
        try {
            // A RemoteException from the polygon delegate is rethrown unchecked.
            polygon.delegate.zzz(false)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        infoView?.hide()
    }
}
