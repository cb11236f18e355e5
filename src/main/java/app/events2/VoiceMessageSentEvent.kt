/*
 * App event reporting a sent voice message, whose id may be null.
 */
package app.events2

data class VoiceMessageSentEvent(val messageId: Int?) : AppEvent
