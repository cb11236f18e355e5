/*
 * Bundles the selected item's key with its marker, accuracy circle and circle animator. release
 * stops the animation and hides both shapes without removing them from the map, and
 * getPresenterView returns the key.
 */
package app.map

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import android.animation.ValueAnimator
import pl.fenlalia.tracker.beans.MapItemKey

internal data class MarkerWithCircleSelected(
    val selectedId: MapItemKey,
    val circleAnimator: ValueAnimator,
    val marker: Marker,
    val circle: Circle
) : LocalizablePresenter {

    override fun release() {
        circleAnimator.cancel()
        marker.isVisible = false
        circle.isVisible = false
    }

    override fun getPresenterView(): MapItemKey = selectedId
}
