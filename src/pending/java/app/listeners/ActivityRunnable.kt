/*
 * Runs one deferred UI step chosen by kind, casting the untyped target to the class that kind
 * expects; a target of the wrong class makes the cast throw ClassCastException.
 */
package app.listeners

import app.ui.extensions.ViewUtils
import pl.fenlalia.gjd.activity.LoginWithPlayActivity
import pl.fenlalia.gjd.activity.PackagesListActivity
import pl.fenlalia.gjd.activity.PinActivity
import pl.fenlalia.gjd.activity.RegisterFormActivity
import pl.fenlalia.gjd.activity.SplashActivity

class ActivityRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                target as LoginWithPlayActivity
                target.sendRequest(target.loginRequest, target, true)
                // The request was already read as the argument, so clearing it only after the call
                // keeps the sent value; swapping these two lines would pass null instead.
                target.loginRequest = null
            }
            1 -> {
                target as PackagesListActivity
                target.binding.scrollView.fullScroll(130)
            }
            2 -> {
                // Kind 2 expects a PinTimerTask rather than an activity and works on the activity
                // that task holds.
                val timerTask = target as PinTimerTask
                val activity = timerTask.activity
                val code = PinActivity.REQUEST_CODE
                try {
                    // Any exception from dismiss is swallowed, so the content view below still
                    // gets its visibility set.
                    activity.progressDialog.dismiss()
                } catch (e: Exception) {
                }
                activity.binding.contentView.setVisibility(0)
            }
            3 -> {
                target as RegisterFormActivity
                target.binding.input.requestFocus()
                target.showSoftInput(target.binding.input)
            }
            else -> {
                // Every kind outside 0 to 3, negative ones included, lands here and needs a
                // SplashActivity target.
                target as SplashActivity
                val state = SplashAnimationEndListener.INITIAL_STATE
                val code = SplashActivity.ANIMATION_CODE
                val view = target.binding.lottieAnimationProgressBar
                ViewUtils.show(view)
            }
        }
    }
}
