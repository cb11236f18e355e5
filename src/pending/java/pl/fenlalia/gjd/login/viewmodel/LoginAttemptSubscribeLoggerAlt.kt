package pl.fenlalia.gjd.login.viewmodel

import io.reactivex.disposables.Disposable
import pl.fenlalia.gjd.analytics.events.LoginStatusType

/**
 * Runs when a login request is subscribed to and records a login status of ATTEMPT.
 */
internal class LoginAttemptSubscribeLoggerAlt(private val viewModel: AutoLoginViewModel) : (Disposable) -> Unit {
   override fun invoke(disposable: Disposable) {
      this.viewModel.loginLogger.trackStatus(LoginStatusType.ATTEMPT)
   }
}
