/*
 * Gson request body for an app token: four values supplied by the caller, plus a fixed client type
 * and client version added to every instance.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class AppTokenInfo(
    @SerializedName("appToken")
    private val appToken: String,

    @SerializedName("deviceInfo")
    private val deviceInfo: String,

    @SerializedName("serviceType")
    private val serviceType: String,

    @SerializedName("applicationPackage")
    private val applicationPackage: String
) {
    /**
     * This is declared in the class body, so it is left out of equals, hashCode, toString and
     * copy.
     */
    @SerializedName("clientType")
    private val clientType: String = "ANDROID"

    @SerializedName("clientVersion")
    private val clientVersion: String = "7.28.9"
}
