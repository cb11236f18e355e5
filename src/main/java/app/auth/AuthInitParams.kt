/*
 * Request body for auth initialisation: Gson writes each private field under its @SerializedName
 * key, so the JSON names differ from the Kotlin names, for example isMobileConnection becomes
 * cellular.
 */
package app.auth

import com.google.gson.annotations.SerializedName

data class AuthInitParams (
    @SerializedName("mcc") private val mcc: String,
    @SerializedName("mnc") private val mnc: String,
    @SerializedName("token") private val token: String? = null,
    @SerializedName("source") private val source: String,
    @SerializedName("clientType") private val clientType: String,
    @SerializedName("appPackage") private val appPackage: String,
    @SerializedName("serviceType") private val serviceType: String,
    @SerializedName("cellular") private val isMobileConnection: Boolean,
    @SerializedName("displayType") private val displayType: String? = null,
    @SerializedName("hintMsisdn") private val hintMsisdn: String?
) {
    /**
     * Declared as a body property, so Gson still serializes it but equals, hashCode and toString
     * ignore it.
     */
    @SerializedName("clientVersion") private val clientVersion: String = "7.28.9"
}
