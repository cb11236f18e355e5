/*
 * When the splash animation ends, signals success on the activity's intentSubject with true, then
 * posts ActivityRunnable kind 4 on the splash layout to run 500 ms later.
 */
package app.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import pl.fenlalia.gjd.activity.SplashActivity

class SplashAnimationEndListener(val activity: SplashActivity) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        activity.apply {
            intentSubject.onSuccess(true)
            binding.splashLayout.postDelayed(ActivityRunnable(this, 4), 500L)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
