package pl.fenlalia.gjd.login.viewmodel

import app.login.model.WifiStateForceSettings

/**
 * Any error from the internet-connection check posts WifiStateForceSettings; the error itself is
 * not logged or inspected.
 */
internal class VerifyInternetConnectionErrorHandler(private val viewModel: AutoLoginViewModel) : (Throwable) -> Unit {
   override fun invoke(it: Throwable) {
      this.viewModel.resultLiveData.postValue(WifiStateForceSettings)
   }
}
