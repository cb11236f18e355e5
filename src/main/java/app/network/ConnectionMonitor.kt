package app.network

/** Whether the server answered the last call (false after a call failed on the connection). */
class ConnectionMonitor {
    @Volatile
    var isConnected: Boolean = true
}
