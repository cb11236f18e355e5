/*
 * Hands a login response to the splash activity. The response is cast to LoginResponse, so any
 * other type throws ClassCastException. The intent is marked as after registration before
 * onLoginResponse receives it.
 */
package app.listeners

import android.content.Intent
import network.api.ResponseHandler
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.LoginResponse

class RegistrationLoginHandler(
    val intent: Intent,
    val activity: AbstractSplashActivity
) : ResponseHandler() {

    override fun onResponse(response: AbstractResponse) {
        val loginResponse: LoginResponse = response as LoginResponse
        // Set before the handover so onLoginResponse receives the flag already true.
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.AFTER_REGISTRATION", true)
        activity.onLoginResponse(loginResponse, intent)
    }
}
