/*
 * Routes the splash activity after a number check: a taken number is tracked and sent to number
 * login, a free one starts the login flow.
 */
package app.listeners

import app.core.AnalyticsEvent
import app.core.AnalyticsTracker
import network.api.ResponseHandler
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.CheckNumberResponse

class SplashCheckNumberHandler(val activity: AbstractSplashActivity, val msisdn: String) : ResponseHandler() {
    override fun onResponse(response: AbstractResponse) {
        // Unchecked cast: any other response type throws ClassCastException.
        val numberExists = !(response as CheckNumberResponse).numberFree
        activity.run {
            if(numberExists) {
                AnalyticsTracker.track(AnalyticsEvent("AbstractSplashActivity", "onMsisdnExist", ""))
                // The qualified this takes the handler's msisdn inside the activity scope.
                openNewNumberLogin(this@SplashCheckNumberHandler.msisdn)
            }
            else startLoginFlow()
        }
    }
}
