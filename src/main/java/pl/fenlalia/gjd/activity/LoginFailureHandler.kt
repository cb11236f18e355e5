/*
 * Tracks an auto-service login FAIL event but does not inspect the throwable. LoginErrorHandler is
 * the handler that logs it.
 */
package pl.fenlalia.gjd.activity


import app.events.LoginAnalyticsEvent
import pl.fenlalia.gjd.analytics.events.LoginAction
import pl.fenlalia.gjd.analytics.events.LoginStatusType

internal class LoginFailureHandler(private val _activity: AbstractSplashActivity) : (Throwable) -> Unit {
    override fun invoke(errorbrak_t: Throwable) {
        _activity.featureToggles.value
            .trackEvent(LoginAnalyticsEvent(LoginAction.LOGIN_AUTO_SERVICE, LoginStatusType.FAIL))
    }
}
