package app.ixrilio

/** What the force-call overlay asks of its view model. */
sealed class IxriLioIntent {
    object Reset : IxriLioIntent()
    object Dismiss : IxriLioIntent()
    data class SendIxriLioRequest(val trackerId: Long) : IxriLioIntent()
}
