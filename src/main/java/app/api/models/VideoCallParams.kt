package app.api.models

import com.google.gson.annotations.SerializedName

/**
 * roomId is sent under the key group_id and defaults to null.
 */
data class VideoCallParams(@SerializedName("tracker_id")
val trackerId: Long, @SerializedName("group_id")
val roomId: String? = null)
