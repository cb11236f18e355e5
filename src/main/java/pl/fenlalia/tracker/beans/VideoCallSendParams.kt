/*
 * Wraps a private groupId that Gson reads under the key groupId.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

data class VideoCallSendParams(
    @SerializedName("groupId")
    private val groupId: String,
)
