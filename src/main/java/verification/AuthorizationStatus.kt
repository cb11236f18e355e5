package verification

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.authorization.api.Action
import pl.fenlalia.gjd.authorization.api.Status

/**
 * The state of an authorization session; NOT_SET while the operator has not answered yet.
 */
data class AuthorizationStatus(
    @SerializedName("status") val status: Status = Status.NOT_SET,
    @SerializedName("action") val action: Action? = null,
    @SerializedName("msisdn") val msisdn: String? = null,
    @SerializedName("authorizationCode") val authorizationCode: String? = null
) {
    fun isFinished(): Boolean = status != Status.NOT_SET
}
