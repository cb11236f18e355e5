package pl.fenlalia.gjd.login.viewmodel

import app.login.model.OtpTimeoutState
import app.login.model.WifiStateIdle
import pl.fenlalia.androidutils.errors.ErrorType
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.errors.hasErrorType
import pl.fenlalia.gjd.authorization.api.Action
import pl.fenlalia.gjd.login.domain.VerificationResultParams
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm

/**
 * Handles a failed verification step. Action, number and forms are kept so the timeout state can
 * carry the same request data.
 */
internal class VerificationOkFailureHandler(
   private val viewModel: AutoLoginViewModel,
   private val action: Action,
   private val number: String,
   private val registrationForms: List<RegistrationForm>?
) : (NetworkError) -> Unit {
   override fun invoke(e: NetworkError) {
      // An invalid OTP is treated as a timeout and takes priority over a too-many-requests error.
      if (e.hasErrorType(ErrorType.OTP_INVALID)) {
         this.viewModel.resultLiveData.postValue(OtpTimeoutState(VerificationResultParams(this.action, this.number, this.registrationForms)))
      } else if (e is NetworkError.ToManyRequestsApiError) {
         this.viewModel.resultLiveData.postValue(WifiStateIdle.INSTANCE)
      } else {
         // Any other error goes to the default handler.
         this.viewModel.defaultErrorHandler.handle(e)
      }
   }
}
