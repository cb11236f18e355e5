package splash

import android.content.Intent
import network.api.ResponseHandler
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.login.LoginFeatureActivity

/** After GJD_lo the session is dropped here too and the login starts again: the login screen, whose result the splash takes. */
class LogoutCallback(private val activity: AbstractSplashActivity) : ResponseHandler() {
    override fun onResponse(response: AbstractResponse) {
        GJDApplication.instance.logout()
        activity.startLoginFlow()
        activity.startActivityForResult(Intent(activity, LoginFeatureActivity::class.java), 1)
    }
}
