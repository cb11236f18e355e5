/*
 * Sends the gallery-image command with the tracker id as a JSON body, and turns the single string
 * field of the reply into a GalleryImageResponse through Gson.
 */
package pl.fenlalia.gjd.communication.frames.request

import com.google.gson.Gson
import app.dialogs.FieldParser
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.GalleryImageResponse

class GalleryImageRequest(private val trackerIdHolder: TrackerIdHolder) :
    AbstractRequest<GalleryImageResponse>() {

    override fun getPayload(): String = buildMessage(JsonPayload(Gson().toJson(trackerIdHolder)))

    override fun getCommandCode() = "GJDPT_ig";

    override fun parseResponse(pResponseFrameSplitter: FieldParser): AbstractResponse {
        val responseString = pResponseFrameSplitter.nextString()
        // The reply carries its commas as &#44;, and these are restored before parsing; if the
        // field is missing, the !! throws.
        val result = Gson().fromJson(responseString!!.replace("&#44;", ","), GalleryImageResponse::class.java)
        return result
    }
}
