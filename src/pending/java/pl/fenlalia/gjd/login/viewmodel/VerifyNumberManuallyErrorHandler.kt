package pl.fenlalia.gjd.login.viewmodel

import app.dialogs.AppLogger
import app.login.model.LoginByOtpLimitReachedViewState
import app.login.model.WifiStateIdle
import pl.fenlalia.androidutils.errors.ErrorType
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.errors.NetworkErrorUtils

/**
 * Manual verification failure: a reached limit shows the limit screen, too many requests returns
 * to phone entry, and anything else is shown by the default error handler.
 */
internal class VerifyNumberManuallyErrorHandler(
   private val viewModel: AutoLoginViewModel,
   private val phoneNumber: String,
   private val otp: String
) : (NetworkError) -> Unit {
   override fun invoke(networkError: NetworkError) {
      networkError.printStackTrace()
      AppLogger.logError(AutoLoginViewModel::class.java.simpleName, "Manual number verification fail", networkError)
      // The OTP limit is checked before too-many-requests, so it wins when both match.
      if (NetworkErrorUtils.hasErrorType(networkError, ErrorType.OTP_NOT_SENT_REACH_LIMIT)) {
         this.viewModel.postViewState { LoginByOtpLimitReachedViewState(this.phoneNumber, networkError.message) }
      } else if (networkError is NetworkError.ToManyRequestsApiError) {
         this.viewModel.setViewState(ToEnterPhoneNumberViewState)
         this.viewModel.resultLiveData.postValue(WifiStateIdle)
      } else {
         // Any other error goes to the default handler.
         this.viewModel.defaultErrorHandler.handle(networkError)
      }
   }
}
