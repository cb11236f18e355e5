/*
 * Error callback for the network-state stream: prints the stack trace, then logs the error under
 * the view model's name.
 */
package pl.fenlalia.gjd.login.viewmodel

import app.dialogs.AppLogger

internal object NetworkStateErrorLogger : (Throwable) -> Unit {
   override fun invoke(it: Throwable) {
      it.printStackTrace()
      AppLogger.logError(AutoLoginViewModel::class.java.simpleName, "networkStateChanges onError", it)
   }
}
