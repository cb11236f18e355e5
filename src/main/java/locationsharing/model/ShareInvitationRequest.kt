/*
 * Gson-mapped request pairing an invitation id with a msisdn under the keys invitationId and
 * msisdn, both read through explicit getters.
 */
package locationsharing.model

import com.google.gson.annotations.SerializedName

data class ShareInvitationRequest(
    @SerializedName("invitationId") private val invitationId: Long,
    @SerializedName("msisdn") private val msisdn: String
) {

    fun getInvitationId(): Long {
        return invitationId
    }

    fun getMsisdn(): String {
        return msisdn
    }

}
