package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

/** The body of VideoCallApi.refusePgps: the video-call group (room) being refused. */
data class GroupIdParams(@SerializedName("groupId") val groupId: String)
