/*
 * Maps the JSON keys groupId, which may be null, and trackerId.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

data class VideoCallRefusedSchema(
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("trackerId")
    val trackerId: Long
)
