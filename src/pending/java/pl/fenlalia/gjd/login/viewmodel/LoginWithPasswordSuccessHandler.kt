package pl.fenlalia.gjd.login.viewmodel

import app.events.LoginAnalyticsEvent
import app.login.model.LoggedInViewState
import pl.fenlalia.gjd.analytics.events.LoginAction
import pl.fenlalia.gjd.analytics.events.LoginStatusType
import pl.fenlalia.tracker.beans.SsoLoginResponse

/**
 * On a successful password login, tracks an OK event for LOGIN_MANUAL_SERVICE_PASS, which pairs
 * with the failure handler's FAIL event, then sets a LoggedInViewState holding the response's
 * session key.
 */
internal class LoginWithPasswordSuccessHandler(private val viewModel: AutoLoginViewModel) : (SsoLoginResponse) -> Unit {
   override fun invoke(loginResponse: SsoLoginResponse) {
      this.viewModel.loginLogger.track(LoginAnalyticsEvent(LoginAction.LOGIN_MANUAL_SERVICE_PASS, LoginStatusType.OK))
      this.viewModel.setViewState { LoggedInViewState(loginResponse.sessionKey) }
   }
}
