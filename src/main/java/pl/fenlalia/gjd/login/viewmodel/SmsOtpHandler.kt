/*
 * Takes a received SMS one-time code, disposes the OTP subscription, and passes the code with the
 * captured action, timeout and forms to processVerificationOkResultAction.
 */
package pl.fenlalia.gjd.login.viewmodel

import io.reactivex.disposables.Disposable
import pl.fenlalia.gjd.authorization.api.Action
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm

internal class SmsOtpHandler(
   private val otpDisposable: Disposable,
   private val viewModel: AutoLoginViewModel,
   private val action: Action,
   private val smsOtpTimeout: String,
   private val registrationForms: List<RegistrationForm>?
) : (String) -> Unit {
   override fun invoke(smsOtp: String) {
      // Disposed first so that no further codes from that subscription reach this handler while
      // the first one is processed.
      this.otpDisposable.dispose()
      this.viewModel.processVerificationOkResultAction(this.action, this.smsOtpTimeout, this.registrationForms, smsOtp)
   }
}
