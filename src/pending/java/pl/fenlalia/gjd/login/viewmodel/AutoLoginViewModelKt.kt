package pl.fenlalia.gjd.login.viewmodel

import android.net.NetworkCapabilities
import io.reactivex.internal.operators.observable.A_2
import io.reactivex.internal.operators.observable.k0_2
import app.networkstate.NetworkConnected
import pl.fenlalia.gjd.networkstate.NetworkType

fun k0_2.connectedOnly(): A_2<NetworkConnected> {
    // Always null here, so the first filter passes every NetworkConnected.
    val type: NetworkType? = null
    val ofRequestedType = A_2(k(NetworkConnected::class.java)) { networkState: NetworkConnected ->
        type == null || networkState.networkType == type
    }
    // States without capabilities count as having no internet and are dropped.
    return A_2(ofRequestedType) { it.capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false }
}
