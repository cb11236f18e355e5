/*
 * Gson model of a login reply that carries only a non-nullable session key.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

data class SsoLoginResponse(
    @SerializedName("sessionKey") val sessionKey: String
)
