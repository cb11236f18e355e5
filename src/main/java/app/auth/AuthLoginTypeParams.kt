/*
 * Gson payload in which the number field is written under the msisdn key and token may be null.
 */
package app.auth

import com.google.gson.annotations.SerializedName

data class AuthLoginTypeParams (
    @SerializedName("msisdn") private val number: String,
    @SerializedName("clientType") private val clientType: String,
    @SerializedName("serviceType") private val serviceType: String,
    @SerializedName("appPackage") private val appPackage: String,
    @SerializedName("source") private val source: String,
    @SerializedName("token") private val token: String?
) {
    /**
     * Kept out of the constructor, so callers cannot set it and data-class equality ignores it.
     */
    @SerializedName("clientVersion") private val clientVersion: String = "7.28.9"
}
