package common

import android.app.Activity
import android.content.Intent

/** Opens the login screens from [activity], which receives their result (the splash passes itself as the Koin parameter). */
class LoginNavigator(val activity: Activity) {

    /** Ends the login screens with the SSO session, which the splash logs in with (GJD_a2) before it opens the map. */
    fun navigateToDashboard(sessionKey: String) {
        activity.setResult(-10005, Intent().putExtra("pl.fenlalia.androidutils.SSO_SESSION_KEY", sessionKey))
        activity.finish()
    }
}
