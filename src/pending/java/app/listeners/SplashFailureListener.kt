/*
 * Failure listener for a splash-screen task. Whatever the mode or the exception, it calls
 * initializeProviders on the activity, so startup continues after the failure.
 */
package app.listeners

import com.google.android.gms.tasks.OnFailureListener
import pl.fenlalia.gjd.activity.AbstractSplashActivity

class SplashFailureListener(val activity: AbstractSplashActivity, val mode: Int) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        when (mode) {
            0 -> activity.initializeProviders()
            else -> activity.initializeProviders()
        }
    }
}
