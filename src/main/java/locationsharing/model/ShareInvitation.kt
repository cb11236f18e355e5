/*
 * Gson-mapped location-sharing invitation whose JSON keys id, msisdn, message and action fill
 * private fields; explicit getters expose all of them except the id.
 */
package locationsharing.model

import com.google.gson.annotations.SerializedName

/**
 * Invitation to share location
 *
 */
data class ShareInvitation (
    @SerializedName("id") private val invitationId: Long,
    @SerializedName("msisdn") private val msisdn: String,
    @SerializedName("message") private val message: String?,
    @SerializedName("action") private val actionId: String
) {

    fun getActionId(): String {
        return actionId
    }

    /**
     * Null when the JSON omits or nulls "message".
     */
    fun getMessage(): String? {
        return message
    }

    fun getMsisdn(): String {
        return msisdn
    }

}
