package app.videocalls

import pl.fenlalia.gjd.videocalls.RTCGjdErrorCode

/** What VideoCallsManager, RoomCallback and the engine callbacks report of the current call. */
interface CallConnectionListener {
    fun onCameraStarted()
    fun onCameraStopped()
    fun onDisconnected(hangUp: Boolean)
    fun onRemoteConnected()
    fun onRoomParamsReceived()

    /** The server refused the call (disconnected, limit reached, line busy): the call ends. */
    fun onError(error: RTCGjdErrorCode) = onDisconnected(false)

    /** Nobody answered before the connection timeout: the call ends. */
    fun showActivity() = onDisconnected(true)
}
