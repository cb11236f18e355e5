/*
 * Holds the key field of a JSON response read through Gson.
 */
package app.login

import com.google.gson.annotations.SerializedName

data class CryptoResponse(
    @SerializedName("key") val key: String
)
