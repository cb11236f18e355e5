/*
 * Splash-screen response handler that treats every outcome the same way. A failure, a server
 * action code or an empty response all stop the application's services and clear the pending
 * action, both on the activity and in its intent's ACTION extra. Both overridden callbacks return
 * true.
 */
package app.listeners

import network.api.ResponseHandler
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse

class SplashCallback(val activity: AbstractSplashActivity) : ResponseHandler() {

    fun clearPendingAction() {
        GJDApplication.instance.stopServices()
        activity.pendingAction = null
        activity.intent?.putExtra("ACTION", null as String?)
    }

    override fun onFailure(): Boolean {
        clearPendingAction()
        return true
    }

    override fun handleAction(code: Int, pParams: Array<String>): Boolean {
        clearPendingAction()
        return true
    }

    override fun onResponse(response: AbstractResponse) {
        response as EmptyResponse
        clearPendingAction()
    }
}
