package pl.fenlalia.gjd.login.viewmodel

import app.dialogs.AppLogger

/**
 * Stateless error sink; logs under the view model's tag before printing the stack trace.
 */
internal object PublishErrorLogger : (Throwable) -> Unit {
   override fun invoke(it: Throwable) {
      AppLogger.logError(AutoLoginViewModel::class.java.simpleName, "observeNetworkStateChange fail", it)
      it.printStackTrace()
   }
}
