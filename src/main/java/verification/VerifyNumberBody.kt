package verification

import com.google.gson.annotations.SerializedName

/**
 * Gson writes this under the JSON key "msisdn", not "number".
 */
data class VerifyNumberBody(
        @SerializedName("msisdn")
        val number:String
)
