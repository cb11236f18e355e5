/*
 * Registers itself as a connectivity callback during construction and turns system callbacks into
 * EventMessage values pushed into one BehaviorSubject. onAvailable classifies the network by
 * transport (Wi-Fi is checked before cellular, any other transport is OTHER, and null capabilities
 * give UNKNOWN) and emits NetworkConnected. onLost emits NetworkNotConnected for that network, and
 * onUnavailable emits it with null. Subscribers read the events through observeNetworkState, while
 * currentNetworkType asks the system for the active network on each call and never reads or writes
 * the subject.
 */
package app.networkstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import io.reactivex.subjects.BehaviorSubject
import pl.fenlalia.gjd.networkstate.NetworkType

class NetworkStateMonitor(
    private val connectivityManager: ConnectivityManager,
    val context: Context
) : ConnectivityManager.NetworkCallback() {

    /**
     * Replays the latest event to each new subscriber and holds NetworkIdle until the first
     * callback arrives.
     */
    val networkSubject = BehaviorSubject.createDefault<EventMessage>(NetworkIdle)

    init {
        // On API 24 and later only the default network is tracked; the earlier request has no
        // added criteria, so callbacks may arrive for more than one network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(this)
        } else {
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), this)
        }
    }

    fun currentNetworkType(): NetworkType =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let(connectivityManager::getNetworkCapabilities)
                ?.let {
                    when {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                        else -> NetworkType.OTHER
                    }
                } ?: NetworkType.UNKNOWN
        } else {
             // Before API 23 this falls back to activeNetworkInfo and its type constants.
             connectivityManager.activeNetworkInfo?.let {
                 when (it.type) {
                     ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
                     ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
                     else -> NetworkType.OTHER
                 }
             } ?: NetworkType.UNKNOWN
        }

    // Distinct consecutive network events, shared by all subscribers
    fun observeNetworkState() = networkSubject.hide().distinctUntilChanged().publish().refCount()

    override fun onAvailable(network: Network) {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        val networkType = networkCapabilities?.let {
            when {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                else -> NetworkType.OTHER
            }
        } ?: NetworkType.UNKNOWN
        networkSubject.onNext(NetworkConnected(network, networkType, networkCapabilities))
    }

    override fun onLost(network: Network) {
        networkSubject.onNext(NetworkNotConnected(network))
    }

    override fun onUnavailable() {
        networkSubject.onNext(NetworkNotConnected(null))
    }
}
