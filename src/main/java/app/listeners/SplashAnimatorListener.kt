/*
 * Calls the splash activity's hideSplashLayout when the animator ends, which on Android also
 * follows a cancel; the start, repeat and cancel callbacks are empty.
 */
package app.listeners

import android.animation.Animator
import pl.fenlalia.gjd.activity.SplashActivity

class SplashAnimatorListener(val activity: SplashActivity) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.hideSplashLayout()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
