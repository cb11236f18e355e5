package videocall

/** The call selection's status line: nothing shown, waiting for the watch, calling, the watch unavailable, failed. */
object Idle : ControllerState()

object Waiting : ControllerState()

object Calling : ControllerState()

object Unavailable : ControllerState()

object Failed : ControllerState()
