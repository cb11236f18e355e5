package verification

import com.google.gson.annotations.SerializedName

/**
 * An opened authorization session: its token, the operator page that recognises the number and
 * the session id that its status is polled under.
 */
data class AuthInitData(
    @SerializedName("token") val token: String,
    @SerializedName("thirdPartyToken") val thirdPartyToken: String,
    @SerializedName("url") val url: String,
    @SerializedName("sessionId") val sessionId: String
)
