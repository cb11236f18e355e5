package listeners

import com.google.android.gms.tasks.OnFailureListener
import pl.fenlalia.gjd.activity.AbstractSplashActivity

/**
 * A failed update check or update flow does not stop the start: it goes on with the referrer check.
 */
class AppUpdateFailureListener(private val activity: AbstractSplashActivity, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        activity.checkReferrer()
    }
}
