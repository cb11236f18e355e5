package app.events

/** The pending-agreements popup was cancelled (back or a tap outside), beside its "ok" and "info" answers. */
object AgreementsCancelEvent : StartingActivityEvent("select_agree_popup", "cancel")
