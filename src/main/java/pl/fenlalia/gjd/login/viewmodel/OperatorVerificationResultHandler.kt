/*
 * Passes each verification result to handleSsoResult, along with the phone number the view model
 * holds at call time.
 */
package pl.fenlalia.gjd.login.viewmodel

import verification.VerificationResult

internal class OperatorVerificationResultHandler(private val viewModel: AutoLoginViewModel) : (VerificationResult) -> Unit {
   override fun invoke(it: VerificationResult) {
      this.viewModel.handleSsoResult(it, this.viewModel.phoneNumber)
   }
}
