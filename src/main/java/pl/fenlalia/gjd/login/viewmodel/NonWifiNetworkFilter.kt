/*
 * Predicate that keeps only connected-network events whose type is not WIFI, for example CELLULAR.
 */
package pl.fenlalia.gjd.login.viewmodel

import app.networkstate.NetworkConnected
import pl.fenlalia.gjd.networkstate.NetworkType

internal class NonWifiNetworkFilter(private val viewModel: AutoLoginViewModel) : (NetworkConnected) -> Boolean {
   override fun invoke(it: NetworkConnected) = it is NetworkConnected && it.networkType != NetworkType.WIFI
}
