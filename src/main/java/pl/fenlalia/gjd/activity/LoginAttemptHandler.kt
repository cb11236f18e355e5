/*
 * Receives a Disposable without using it. Its only effect is tracking an auto-service login
 * ATTEMPT event through featureToggles' value.
 */
package pl.fenlalia.gjd.activity


import app.events.LoginAnalyticsEvent
import io.reactivex.disposables.Disposable
import pl.fenlalia.gjd.analytics.events.LoginAction
import pl.fenlalia.gjd.analytics.events.LoginStatusType

internal class LoginAttemptHandler(private val _activity: AbstractSplashActivity) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        _activity.featureToggles.value
            .trackEvent(LoginAnalyticsEvent(LoginAction.LOGIN_AUTO_SERVICE, LoginStatusType.ATTEMPT))
    }
}
