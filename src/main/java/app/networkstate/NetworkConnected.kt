/*
 * Event for an available network, its transport type and possibly null capabilities.
 */
package app.networkstate

import android.net.Network
import android.net.NetworkCapabilities
import pl.fenlalia.gjd.networkstate.NetworkType

data class NetworkConnected(val network: Network, val networkType: NetworkType, val capabilities: NetworkCapabilities?) : EventMessage
