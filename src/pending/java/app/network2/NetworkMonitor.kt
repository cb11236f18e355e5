/*
 * Tracks whether any network with capability 12 is present and pushes that state to an
 * image-loader listener. Construction registers networkCallback for such networks, and shutdown
 * unregisters it. checkNetwork answers on demand by scanning every current network.
 * updateNetworkState recomputes the state around one changed network and writes it into the
 * listener, or shuts the listener down instead when its image loader reference is empty.
 */
package app.network2

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import callbacks.ImageLoaderCallbacks

class NetworkMonitor(
    val connectivityManager: ConnectivityManager,
    val listener: ConnectivityListener
) : ConnectivityObserver {

    /**
     * This field is declared before the init block, so it is already built when init registers it,
     * because property initializers and init blocks run in source order.
     */
    val networkCallback: NetworkStateCallback = NetworkStateCallback(this)

    init {
        val networkRequest = NetworkRequest.Builder().addCapability(12).build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    /**
     * Returns true at the first network whose capabilities include 12. It returns false when there
     * are no networks, or when no network has known capabilities that include 12.
     */
    override fun checkNetwork(): Boolean {
        val manager = connectivityManager
        val networks = manager.allNetworks
        var online = false
        for (network in networks) {
            val networkCapabilities = manager.getNetworkCapabilities(network)
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                online = true
                break
            }
        }
        return online
    }

    /**
     * After this the callback gets no further updates, but checkNetwork still works because it
     * queries the manager directly.
     */
    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object {

        // the changed network counts by the given state, every other network by its internet capability
        @JvmStatic
        fun updateNetworkState(networkMonitor: NetworkMonitor, network: Network, isAvailable: Boolean) {
            val networks = networkMonitor.connectivityManager.allNetworks
            var online = false
            for (other in networks) {
                // Example: with networks A and B, A lost (isAvailable false) and B lacking
                // capability 12, the result is false; if B has capability 12, it is true. An
                // available changed network gives true without its capabilities being read.
                if (other == network) {
                    if (!isAvailable) {
                        continue
                    }
                } else {
                    val networkCapabilities = networkMonitor.connectivityManager.getNetworkCapabilities(other)
                    if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                        continue
                    }
                }
                online = true
                break
            }
            // The listener must be an ImageLoaderCallbacks, since the cast throws otherwise.
            // Locking on it makes the loader check together with the isOnline write or the
            // shutdown a single step for other code that synchronizes on the same object.
            val callbacks = networkMonitor.listener as ImageLoaderCallbacks
            synchronized(callbacks) {
                if (callbacks.imageLoader.get() != null) {
                    callbacks.isOnline = online
                } else {
                    callbacks.shutdown()
                }
            }
        }
    }
}
