package pl.fenlalia.gjd.login.viewmodel

import io.reactivex.disposables.Disposable
import pl.fenlalia.gjd.analytics.events.LoginStatusType

/**
 * Subscription callback that records an ATTEMPT login status each time a login request is
 * subscribed.
 */
internal class LoginAttemptSubscribeLogger(private val viewModel: AutoLoginViewModel) : (Disposable) -> Unit {
   override fun invoke(disposable: Disposable) {
      this.viewModel.loginLogger.trackStatus(LoginStatusType.ATTEMPT)
   }
}
