/*
 * Lists three video call error codes, with no data beyond the entry names.
 */
package pl.fenlalia.gjd.videocalls

enum class RTCGjdErrorCode {
    SUBSCRIPTION_LIMIT_REACHED,

    VIDEO_LINE_IS_BUSY,

    DEVICE_DISCONNECTED
}
