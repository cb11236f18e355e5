/*
 * Narrows a network-state stream to NetworkConnected events that report internet capability.
 */
package pl.fenlalia.gjd.login.viewmodel

import android.net.NetworkCapabilities
import io.reactivex.Observable
import app.networkstate.NetworkConnected
import pl.fenlalia.gjd.networkstate.NetworkType

fun Observable<*>.connectedOnly(): Observable<NetworkConnected> {
    val type: NetworkType? = null
    val ofRequestedType = ofType(NetworkConnected::class.java).filter { networkState: NetworkConnected ->
        type == null || networkState.networkType == type
    }
    // A null capabilities object counts as no internet, so such events are dropped.
    return ofRequestedType.filter { it.capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false }
}
