/*
 * Forwards a Drawable's callbacks to a DrawablePainter. Invalidation bumps a counter on the
 * painter and recomputes another of its values. Scheduling posts runnables at the given time
 * through postAtTime and removes them with removeCallbacks.
 */
package ui.drawable

import android.graphics.drawable.Drawable
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.DrawablePainterKt

class DrawableCallback(
    private val painter: DrawablePainter
) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        painter.apply {
            // The counter changes on every invalidation, so each call produces a new value.
            b.value += 1
            c_2.value = DrawablePainterKt.a(a)
        }
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        DrawablePainterKt.a.value.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        DrawablePainterKt.a.value.removeCallbacks(what)
    }
}
