/*
 * Gson-mapped package record with four private fields, where every field except subscriptionKey
 * may be null.
 */
package app.packages

import com.google.gson.annotations.SerializedName

data class UserPackageData(
    @SerializedName("payablePacketName") private val payablePacketName: String?,
    @SerializedName("subscriptionKey") private val subscriptionKey: String,
    @SerializedName("token") private val token: String?,
    @SerializedName("authorizationChannel") private val authorizationChannel: String?
)
