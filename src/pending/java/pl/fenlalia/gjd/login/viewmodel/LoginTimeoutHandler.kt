package pl.fenlalia.gjd.login.viewmodel

import pl.fenlalia.gjd.analytics.events.LoginStatusType

/**
 * On a timer tick, records a FAIL login status and falls back to phone-number authorization; the
 * tick value is ignored.
 */
internal class LoginTimeoutHandler(private val viewModel: AutoLoginViewModel) : (Long) -> Unit {
   override fun invoke(tick: Long) {
      this.viewModel.loginLogger.trackStatus(LoginStatusType.FAIL)
      this.viewModel.fallbackToPhoneNumberAuthorization()
   }
}
