package pl.fenlalia.gjd.login.viewmodel

import app.networkstate.NetworkConnected

/**
 * Maps each connected event to whatever the view model's waitForInternetConnection returns for it.
 */
internal class InitializeWaitForInternet(private val viewModel: AutoLoginViewModel) : (NetworkConnected) -> Any? {
   override fun invoke(it: NetworkConnected) = viewModel.waitForInternetConnection(it)
}
