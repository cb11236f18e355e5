/*
 * Hands each SSO verification result to handleSsoResult with the view model's current phone
 * number.
 */
package pl.fenlalia.gjd.login.viewmodel

import verification.VerificationResult

internal class SsoResultHandler(private val viewModel: AutoLoginViewModel) : (VerificationResult) -> Unit {
   override fun invoke(it: VerificationResult) {
      this.viewModel.handleSsoResult(it, this.viewModel.phoneNumber)
   }
}
