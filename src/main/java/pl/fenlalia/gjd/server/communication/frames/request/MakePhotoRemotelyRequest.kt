package pl.fenlalia.gjd.server.communication.frames.request

import app.dialogs.FieldParser
import com.google.gson.Gson
import pl.fenlalia.tracker.beans.TrackerIdRequest
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest
import pl.fenlalia.gjd.communication.frames.request.JsonPayload
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.server.communication.frames.response.MakePhotoRemotelyResponse

/**
 * Sends the tracker id as a JSON body inside the request frame.
 */
class MakePhotoRemotelyRequest(private val trackerId: Long) : AbstractRequest<MakePhotoRemotelyResponse>() {
    override fun getPayload(): String {
        return buildMessage(JsonPayload(Gson().toJson(TrackerIdRequest(trackerId))))
    }

    override fun getCommandCode(): String = "GJDPT_it"

    override fun parseResponse(pResponseFrameSplitter: FieldParser): AbstractResponse {
        // The field comes back with commas escaped as the "&#44;" entity; they are turned back
        // into commas before Gson parses the JSON.
        val json = pResponseFrameSplitter.nextString().replace("&#44;", ",")
        return Gson().fromJson(json, MakePhotoRemotelyResponse::class.java)
    }
}
