/*
 * Carries the group id the server gives for a video call.
 */
package app.api.models

import com.google.gson.annotations.SerializedName

data class VideoCallDetails(@SerializedName("groupId")
val groupId: String)
