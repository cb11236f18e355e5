/*
 * No-argument callback that posts an OtpTimeoutState built from the action, timeout string and
 * registration forms captured at construction.
 */
package pl.fenlalia.gjd.login.viewmodel

import app.login.model.OtpTimeoutState
import pl.fenlalia.gjd.authorization.api.Action
import pl.fenlalia.gjd.login.domain.VerificationResultParams
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm

/**
 * The captured values are posted unchanged, so the timeout state carries the same request data as
 * the step that created this handler; registrationForms may be null.
 */
internal class OtpTimeoutHandler(
   private val viewModel: AutoLoginViewModel,
   private val action: Action,
   private val smsOtpTimeout: String,
   private val registrationForms: List<RegistrationForm>?
) : () -> Unit {
   override fun invoke() {
      this.viewModel
         .resultLiveData
         .postValue(OtpTimeoutState(VerificationResultParams(this.action, this.smsOtpTimeout, this.registrationForms)))
   }
}
