package pl.fenlalia.gjd.login.viewmodel

import app.networkstate.NetworkConnected

/**
 * Returns the view model's waitForInternetConnection result for each connected-network event.
 */
internal class PublishWaitForInternet(private val viewModel: AutoLoginViewModel) : (NetworkConnected) -> Any? {
   override fun invoke(it: NetworkConnected) = viewModel.waitForInternetConnection(it)
}
