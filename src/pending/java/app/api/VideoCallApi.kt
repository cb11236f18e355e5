package app.api

import Ab.f_2
import Ab.o_2
import Ab.s_2
import H4.y_2
import app.api.models.VideoCallDetails
import app.api.models.VideoCallToken
import pl.fenlalia.tracker.beans.GroupIdParams

/**
 * refusePgps takes the same path id as cancelPgps and also sends a GroupIdParams body.
 */
interface VideoCallApi {

    /**
     * Rong cloud token for video call
     */
    @f_2("/api/video-call/rong-cloud-token")
    fun fetchRongCloudToken(): y_2<VideoCallToken>

    /**
     * Fetches the details of a video call request (pgps)
     *
     * @param pgpsId pgps id
     */
    @f_2("/api/video-call/pgps/{pgpsId}")
    fun getPgpsById(@s_2("pgpsId") pgpsId: Long): y_2<VideoCallDetails>

    /**
     * Cancels the video call request
     *
     * @param pgpsId pgps id
     */
    @o_2("/api/video-call/pgps/{pgpsId}/cancel")
    fun cancelPgps(@s_2("pgpsId") pgpsId: Long): H4.a_2

    /**
     * Refuses the video call request
     *
     * @param pgpsId pgps id
     * @param params request body
     */
    @o_2("/api/video-call/pgps/{pgpsId}/refuse")
    fun refusePgps(
        @s_2("pgpsId") pgpsId: Long,
        @Ab.a_2 params: GroupIdParams): H4.a_2
}
