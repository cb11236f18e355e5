/*
 * Has the same fields as VideoCallCancelledData, read by Gson from JSON keys groupId and
 * trackerId.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

data class VideoCallCancelledSchema(
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("trackerId")
    val trackerId: Long,
)
