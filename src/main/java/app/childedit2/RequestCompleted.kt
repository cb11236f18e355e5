package app.childedit2

/** The child's removal answered (ChildDeleteResponseCallback): the edit screen closes. */
object RequestCompleted : ChildEditEvent
