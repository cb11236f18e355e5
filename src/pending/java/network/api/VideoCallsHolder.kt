package network.api

import app.api.VideoCallsApi

/**
 * Holds the VideoCallsApi passed in; the companion object adds no members.
 */
class VideoCallsHolder(val videoCallsApi: VideoCallsApi) {
    companion object
}
