/*
 * Carries the status Gson reads from a remote-photo reply; it stays null when missing or
 * unrecognised.
 */
package pl.fenlalia.gjd.server.communication.frames.response

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse

class MakePhotoRemotelyResponse : AbstractResponse() {

    @SerializedName("status")
    var status: Status? = null
        private set

    enum class Status {
        SUCCESS, WAITING, ERROR
    }
}
