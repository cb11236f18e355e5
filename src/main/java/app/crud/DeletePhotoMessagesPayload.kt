package app.crud

import com.google.gson.annotations.SerializedName

/**
 * JSON body of the photo delete frame: the tracker and the ids of the photo messages to delete.
 */
data class DeletePhotoMessagesPayload(
    @SerializedName("tracker_id") val trackerId: Long,
    @SerializedName("ids") val photoMessagesIds: List<Long>,
)
