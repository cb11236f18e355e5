/*
 * Bundles everything drawn for one selected item: two markers, a polygon, an optional info view
 * and optional animation handles. On release the animations are stopped and the rest is hidden.
 */
package app.map

import android.animation.Animator
import android.view.View
import app.ui.extensions.hide
import com.google.android.gms.maps.model.Marker as MapMarker
import com.google.android.gms.maps.model.Polygon as PolygonWrapper
import pl.fenlalia.tracker.beans.MapItemKey
import io.reactivex.disposables.Disposable

internal data class MarkerWithPolygonSelected(
    val selectedId: MapItemKey,
    val polygonAnimatorRx: Disposable? = null,
    val polygonAnimator: Animator? = null,
    val localizableMarker: MapMarker,
    val btsMarker: MapMarker,
    val polygon: PolygonWrapper,
    val infoView: View?
) : LocalizablePresenter {

    override fun getPresenterView(): MapItemKey = selectedId

    override fun release() {
        // Either animation handle may be null, and a null handle is skipped.
        polygonAnimatorRx?.dispose()
        polygonAnimator?.cancel()
        // Markers and polygon are hidden, not removed, so the map still holds them.
        localizableMarker.setVisible(false)
        btsMarker.setVisible(false)
        polygon.isVisible = false
        infoView?.hide()
    }
}
