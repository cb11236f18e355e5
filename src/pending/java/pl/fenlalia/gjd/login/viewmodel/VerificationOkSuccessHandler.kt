package pl.fenlalia.gjd.login.viewmodel

import app.login.model.LoggedInViewState
import pl.fenlalia.tracker.beans.LoginResponse2

/**
 * On verification success, moves the view to the logged-in state with the session key.
 */
internal class VerificationOkSuccessHandler(private val viewModel: AutoLoginViewModel) : (LoginResponse2) -> Unit {
   override fun invoke(loginResponse: LoginResponse2) {
      this.viewModel.setViewState { LoggedInViewState(loginResponse.sessionKey) }
   }
}
