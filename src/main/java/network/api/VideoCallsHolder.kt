/*
 * Forwards call-detail lookups to VideoCallsApi, passing only the tracker id taken from a
 * TrackerIdHolder.
 */
package network.api

import app.api.VideoCallsApi
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

class VideoCallsHolder(val videoCallsApi: VideoCallsApi) {
    fun getCallDetails(trackerIdHolder: TrackerIdHolder) = videoCallsApi.getCallDetails(trackerIdHolder.trackerId)

    companion object
}
