package listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import pl.fenlalia.gjd.activity.AbstractSplashActivity

/**
 * When the splash animation ends, the splash goes on (flushLog).
 */
class SplashAnimationListener(private val activity: AbstractSplashActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.flushLog()
    }
}
