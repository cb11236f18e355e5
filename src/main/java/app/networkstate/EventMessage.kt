package app.networkstate

/**
 * A change of the network state that NetworkStateMonitor reports.
 */
sealed interface EventMessage
