package app.map

import android.animation.ValueAnimator
import pl.fenlalia.tracker.beans.MapItemKey

internal data class MarkerWithCircleSelected(
    val selectedId: MapItemKey,
    val circleAnimator: ValueAnimator,
    val marker: x1.h_2,
    val circle: x1.e
) : ItemOverlay {

    /**
     * The animator is cancelled first so it runs no further updates after release.
     */
    override fun release() {
        circleAnimator.cancel()
        marker.e(false)
        circle.c(false)
    }

    override val presenterView: MapItemKey
        get() = selectedId
}
