package app.childedit2

/** The account must be topped up before the child can be saved (ChildEditFragment shows the top-up text). */
object TopUpRequiredEvent : ChildEditEvent
