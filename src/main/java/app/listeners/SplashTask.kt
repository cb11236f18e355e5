/*
 * An RxJava Action whose run step is chosen by the kind given at construction: 0 tracks an OK
 * automatic-login analytics event, 1 logs LoginEvent.INSTANCE, and any other value sets the
 * post-install referrer to null.
 */
package app.listeners

import app.events.LoginAnalyticsEvent
import app.events.LoginEvent
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.analytics.events.LoginAction
import pl.fenlalia.gjd.analytics.events.LoginStatusType

class SplashTask(
        val activity: AbstractSplashActivity,
        val kind: Int
) : io.reactivex.functions.Action {

    override fun run() {
        when (kind) {
            0 -> activity.apply {
                featureToggles.value.track(
                                LoginAnalyticsEvent(
                                    LoginAction.LOGIN_AUTO_SERVICE,
                                    LoginStatusType.OK
                                )
                            )
            }
            1 -> activity.apply {
                eventLogger.log(LoginEvent.INSTANCE)
            }
            else -> activity.apply {
                // Every kind other than 0 or 1, negative values included, ends up here.
                referrerStore.value.postInstallReferrerChanger.referrer = null
            }
        }
    }
}
