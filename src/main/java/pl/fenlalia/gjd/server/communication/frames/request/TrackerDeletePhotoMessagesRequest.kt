/*
 * Sends a request to delete a tracker's photo messages, with Gson serializing the tracker id and
 * message ids as one DeletePhotoMessagesPayload inside a JsonPayload.
 */
package pl.fenlalia.gjd.server.communication.frames.request

import app.crud.DeletePhotoMessagesPayload
import app.dialogs.FieldParser
import com.google.gson.Gson
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest
import pl.fenlalia.gjd.communication.frames.request.JsonPayload
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse

class TrackerDeletePhotoMessagesRequest(
    private val trackerId: Long,
    private val mPhotoMessagesIds: List<Long>
) : AbstractRequest<EmptyResponse>() {
    override fun getPayload(): String {
        return buildMessage(
            JsonPayload(Gson().toJson(DeletePhotoMessagesPayload(trackerId, mPhotoMessagesIds)))
        )
    }

    override fun getCommandCode(): String = "GJDPT_igd"

    /**
     * Reads no fields and always answers with the shared EmptyResponse.EMPTY.
     */
    override fun parseResponse(pResponseFrameSplitter: FieldParser): AbstractResponse {
        return EmptyResponse.EMPTY
    }
}
