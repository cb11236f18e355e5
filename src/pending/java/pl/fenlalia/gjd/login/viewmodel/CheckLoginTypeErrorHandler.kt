/*
 * When the login-type check fails, prints the error, falls back to manual verification with the
 * stored session id and the intent's number, then logs it. The intent must be a
 * NumberEnteredIntent, because its number is read through a cast.
 */
package pl.fenlalia.gjd.login.viewmodel

import app.dialogs.AppLogger
import app.login.model.AutoLoginIntent
import app.login.model.NumberEnteredIntent

internal class CheckLoginTypeErrorHandler(private val viewModel: AutoLoginViewModel, private val intent: AutoLoginIntent) : (Throwable) -> Unit {
   override fun invoke(e: Throwable) {
      e.printStackTrace()
      this.viewModel.verifyNumberManually(this.viewModel.authSessionId, (this.intent as NumberEnteredIntent).number)
      AppLogger.logError(AutoLoginViewModel::class.java.simpleName, "checkLoginType fail", e)
   }
}
