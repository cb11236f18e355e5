package events

/** The chat screen's state before anything is sent. */
object ChatIdleState
