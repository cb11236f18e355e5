/*
 * A gesture listener on a ViewPager2 that calls onSplashTouch when the user flings leftward on the
 * last page. It never consumes the fling.
 */
package app.onboarding2

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager2.widget.ViewPager2
import app.gestures.OnboardingTouchListener

class OnboardingFlingListener(
        private val viewPager2: ViewPager2,
        private val onSplashTouchListener: OnboardingTouchListener
) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Without an adapter there is no page count, and without the starting event there is no
        // distance, so nothing happens.
        if (viewPager2.adapter != null && e1 != null) {
            // A negative value means the finger moved left, e.g. from x 300 to 120 gives -180.
            val deltaX = e2.x - e1.x
            val adapter = viewPager2.adapter
            // a leftward fling on the last page notifies the listener
            if (adapter != null && viewPager2.currentItem + 1 == adapter.itemCount && deltaX < 0.0f)
                onSplashTouchListener.onSplashTouch()
        }

        return false
    }
}
