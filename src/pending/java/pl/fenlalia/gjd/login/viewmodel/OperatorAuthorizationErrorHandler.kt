/*
 * When operator-API number verification fails, prints the error, falls back to phone-number
 * authorization, and then logs the failure.
 */
package pl.fenlalia.gjd.login.viewmodel

import app.dialogs.AppLogger

internal class OperatorAuthorizationErrorHandler(private val viewModel: AutoLoginViewModel) : (Throwable) -> Unit {
   override fun invoke(it: Throwable) {
      it.printStackTrace()
      this.viewModel.fallbackToPhoneNumberAuthorization()
      AppLogger.logError(AutoLoginViewModel::class.java.simpleName, "numberVerificationByOperatorAPIUseCase fail", it)
   }
}
