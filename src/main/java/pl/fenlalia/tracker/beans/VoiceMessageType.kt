/*
 * Distinguishes two voice message kinds: a plain one and a friends one.
 */
package pl.fenlalia.tracker.beans

enum class VoiceMessageType {
    VOICE_MESSAGE,
    FRIENDS_VOICE_MESSAGE
}
