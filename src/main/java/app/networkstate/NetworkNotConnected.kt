/*
 * Event for a lost network, or null when none became available.
 */
package app.networkstate

import android.net.Network

data class NetworkNotConnected(val network: Network?) : EventMessage
