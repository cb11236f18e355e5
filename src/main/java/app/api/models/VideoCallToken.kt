/*
 * Holds a video call token together with its app key.
 */
package app.api.models

import com.google.gson.annotations.SerializedName

data class VideoCallToken(@SerializedName("token")
val token: String, @SerializedName("appKey")
val appKey: String)
