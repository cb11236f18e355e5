/*
 * Call control flags that default to unmuted, camera not switched, and camera on.
 */
package videocall

data class VideoCallUserControllers(
    val isMuted: Boolean = false,
    val isCameraSwitched: Boolean = false,
    val isCameraOn: Boolean = true
)
