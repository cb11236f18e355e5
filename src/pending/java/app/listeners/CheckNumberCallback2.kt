package app.listeners

import app.core.AnalyticsEvent
import app.core.AnalyticsTracker
import network.api.ResponseHandler
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.communication.frames.response.CheckNumberResponse

class CheckNumberCallback2(val activity: AbstractSplashActivity, val msisdn: String) : ResponseHandler<CheckNumberResponse>() {
    override fun onResponse(pResponseFrame: CheckNumberResponse) {
        val numberExists = pResponseFrame.exists
        activity.run {
            if(numberExists) {
                splashAnalytics.value
                AnalyticsTracker.track(AnalyticsEvent("AbstractSplashActivity", "onMsisdnExist", ""))
                continueWithMsisdn(this@CheckNumberCallback2.msisdn)
            }
            else startRegistration()
        }
    }
}
