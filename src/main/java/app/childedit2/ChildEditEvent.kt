package app.childedit2

/**
 * A one-time event of the child edit screen.
 */
interface ChildEditEvent
