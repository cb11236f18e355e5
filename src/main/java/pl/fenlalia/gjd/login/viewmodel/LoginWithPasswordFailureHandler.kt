/*
 * Records a failed password login in analytics, then turns the NetworkError into a result posted
 * on the view model's resultLiveData. A rate-limit error posts WifiStateIdle. An INVALID_PASSWORD
 * error posts InvalidPasswordError with the error message and the typed password. Any other error
 * goes to the default error handler and then posts LoginWithPassword with the same password.
 */
package pl.fenlalia.gjd.login.viewmodel

import app.events.LoginAnalyticsEvent
import app.login.model.InvalidPasswordError
import app.login.model.LoginWithPassword
import app.login.model.WifiStateIdle
import pl.fenlalia.androidutils.errors.ErrorType
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.errors.hasErrorType
import pl.fenlalia.gjd.analytics.events.LoginAction
import pl.fenlalia.gjd.analytics.events.LoginStatusType

internal class LoginWithPasswordFailureHandler(private val viewModel: AutoLoginViewModel, private val password: String) : (NetworkError) -> Unit {
   override fun invoke(e: NetworkError) {
      this.viewModel.loginLogger.track(LoginAnalyticsEvent(LoginAction.LOGIN_MANUAL_SERVICE_PASS, LoginStatusType.FAIL))
      // The rate-limit check comes first, so a ToManyRequestsApiError that also carries
      // INVALID_PASSWORD still posts idle.
      if (e is NetworkError.ToManyRequestsApiError) {
         this.viewModel.resultLiveData.postValue(WifiStateIdle.INSTANCE)
      } else if (e.hasErrorType(ErrorType.INVALID_PASSWORD)) {
         this.viewModel.resultLiveData.postValue(InvalidPasswordError(e.message, this.password))
      } else {
         // Other errors go to the default error handler.
         this.viewModel.defaultErrorHandler.handle(e)
         // Posted after the default handler has run, so password login is offered again with the
         // typed password kept.
         this.viewModel.resultLiveData.postValue(LoginWithPassword(this.password))
      }
   }
}
