package verification

import com.google.gson.annotations.SerializedName
import model.OtpData
import pl.fenlalia.gjd.authorization.api.Action
import pl.fenlalia.gjd.authorization.api.Status
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm

/**
 * The state of an authorization session; NOT_SET while the operator has not answered yet.
 */
data class AuthorizationStatus(
    @SerializedName("status") val status: Status = Status.NOT_SET,
    @SerializedName("action") val action: Action? = null,
    @SerializedName("msisdn") val msisdn: String? = null,
    @SerializedName("authorizationCode") val authorizationCode: String? = null,
    @SerializedName("authorizationParams") val authorizationParams: OtpData? = null,
    @SerializedName("registrationForms") val registrationForms: List<RegistrationForm>? = null
) {
    fun isFinished(): Boolean = status != Status.NOT_SET
}

/** The status answer as the status-poll mapping names it. */
typealias StatusData = AuthorizationStatus
