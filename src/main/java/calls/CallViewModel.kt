package calls

import pl.fenlalia.gjd.utils.BaseViewModel
import videocall.ControllerState
import videocall.Idle

/** The state of the main map's video call selection. */
class CallViewModel : BaseViewModel<ControllerState>(Idle) {
    val state = viewState
}
