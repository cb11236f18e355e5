package videocall

import androidx.lifecycle.ViewModel

/** The call screen's state kept across configuration changes: whether the call was started already. */
class VideoCallState : ViewModel() {
    var callStarted = false
}
