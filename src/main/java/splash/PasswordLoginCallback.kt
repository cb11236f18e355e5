package splash

import android.content.Intent
import network.api.ResponseHandler
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.LoginResponse

/** The login answer goes on through the splash's after-login steps, with the login screen's result data. */
class PasswordLoginCallback(private val data: Intent, private val activity: AbstractSplashActivity) : ResponseHandler() {
    override fun onResponse(response: AbstractResponse) {
        (response as LoginResponse).loginResponse.password = data.getStringExtra("pl.fenlalia.commons.IntentExtras.PASSWORD")
        activity.onLoginResponse(response, data)
    }
}
