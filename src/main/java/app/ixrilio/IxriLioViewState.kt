package app.ixrilio

/** The force-call overlay's state: nothing asked yet, ready to ask (again), or the request sent. */
sealed class IxriLioViewState {
    object Idle : IxriLioViewState()
    object Ready : IxriLioViewState()
    object Sent : IxriLioViewState()
}
