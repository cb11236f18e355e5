package pl.fenlalia.gjd.login.viewmodel

import app.login.model.WifiStateDisabled
import app.login.model.WifiStateEnabled
import app.networkstate.NetworkConnected

/**
 * On a connected event, posts WifiStateEnabled and then WifiStateDisabled to resultLiveData, and
 * then starts auto authorization.
 */
internal class PublishNetworkConnected(private val viewModel: AutoLoginViewModel) : (NetworkConnected) -> Unit {
   override fun invoke(it: NetworkConnected) {
      this.viewModel.resultLiveData.postValue(WifiStateEnabled)
      this.viewModel.resultLiveData.postValue(WifiStateDisabled)
      this.viewModel.startAutoAuthorization()
   }
}
