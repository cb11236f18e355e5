package events

/** A voice message could not be uploaded. */
object VoiceMessageFailedEvent : app.events2.AppEvent
