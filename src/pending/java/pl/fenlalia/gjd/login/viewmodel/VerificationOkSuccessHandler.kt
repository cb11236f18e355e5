package pl.fenlalia.gjd.login.viewmodel

import app.login.model.LoggedInViewState
import pl.fenlalia.tracker.beans.SsoLoginResponse

/**
 * After successful verification, sets LoggedInViewState with the response's session key; unlike
 * the password success path, it tracks no analytics event.
 */
internal class VerificationOkSuccessHandler(private val viewModel: AutoLoginViewModel) : (SsoLoginResponse) -> Unit {
   override fun invoke(loginResponse: SsoLoginResponse) {
      this.viewModel.setViewState { LoggedInViewState(loginResponse.sessionKey) }
   }
}
