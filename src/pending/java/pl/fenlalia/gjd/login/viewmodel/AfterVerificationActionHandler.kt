/*
 * Stores the action's msisdn as authSessionId, then validates the action using the captured phone
 * number, a null third argument and the action's registration forms.
 */
package pl.fenlalia.gjd.login.viewmodel

import verification.AfterVerificationAction

internal class AfterVerificationActionHandler(private val viewModel: AutoLoginViewModel, private val phoneNumber: String) : (AfterVerificationAction) -> Unit {
   override fun invoke(afterVerificationAction: AfterVerificationAction) {
      this.viewModel.authSessionId = afterVerificationAction.msisdn
      this.viewModel
         .validateVerificationResultAction(
            afterVerificationAction.action, this.phoneNumber, null, afterVerificationAction.registrationForms
         )
   }
}
