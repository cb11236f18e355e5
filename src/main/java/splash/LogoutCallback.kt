package splash

import network.api.ResponseHandler
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse

/** After GJD_lo the session is dropped here too and the login starts again. */
class LogoutCallback(private val activity: AbstractSplashActivity) : ResponseHandler() {
    override fun onResponse(response: AbstractResponse) {
        GJDApplication.instance.logout()
        activity.startLoginFlow()
    }
}
