/*
 * Gson shape whose groupId JSON key is read into the roomId property.
 */
package models

import com.google.gson.annotations.SerializedName

data class VideoCallTimeLimitSchema(
        @SerializedName("groupId")
        val roomId: String,
        @SerializedName("maxCallDuration")
        val maxCallDuration: Int
)
