package app.listeners

import android.content.Intent
import network.api.ResponseHandler
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.LoginResponse

class LoginResultHandler(
    val intent: Intent,
    val activity: AbstractSplashActivity
) : ResponseHandler() {

    override fun onResponse(response: AbstractResponse) {
        // A response that is not a LoginResponse makes this cast throw.
        response as LoginResponse
        // kept for the account deletion, which asks for it again (DataHolder.password)
        response.loginResponse.password = intent.getStringExtra("pl.fenlalia.commons.IntentExtras.PASSWORD")
        // Set before the handover so onLoginResponse receives the intent with the
        // after-registration flag already true.
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.AFTER_REGISTRATION", true)
        activity.onLoginResponse(response, intent)
    }
}
