/*
 * Filter passing connected events on any network type except WIFI, the same test as
 * NonWifiNetworkFilter.
 */
package pl.fenlalia.gjd.login.viewmodel

import app.networkstate.NetworkConnected
import pl.fenlalia.gjd.networkstate.NetworkType

internal class NonWifiNetworkFilterAlt(private val viewModel: AutoLoginViewModel) : (NetworkConnected) -> Boolean {
   override fun invoke(it: NetworkConnected) = it is NetworkConnected && it.networkType != NetworkType.WIFI
}
