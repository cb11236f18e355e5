/*
 * Gson shape of an online flag with an optional next-online date string.
 */
package models

import com.google.gson.annotations.SerializedName

data class OnlineStatusSchema(
        @SerializedName("online")
        val online: Boolean,
        @SerializedName("nextOnlineDate")
        val nextOnlineDate: String?
)
