/*
 * Gson request body for number verification; the number goes out under the JSON key msisdn, and
 * the other optional fields keep their own names and default to null.
 */
package verification

import com.google.gson.annotations.SerializedName

data class VerifyNumberBody(
        @SerializedName("msisdn")
        val number:String,
        @SerializedName("clientType") val clientType: String? = null,
        @SerializedName("serviceType") val serviceType: String? = null,
        @SerializedName("appPackage") val appPackage: String? = null,
        @SerializedName("source") val source: String? = null,
        @SerializedName("token") val token: String? = null
)
