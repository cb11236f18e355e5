/*
 * Outcome of a number verification: a required status and token, plus optional action, msisdn, OTP
 * data and registration forms, each null when not supplied.
 */
package verification

import model.OtpData
import pl.fenlalia.gjd.authorization.api.Action
import pl.fenlalia.gjd.authorization.api.VerificationResultStatus
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm

data class VerificationResult(
        val status:VerificationResultStatus,
        val action: Action? = null,
        val msisdn:String? = null,
        val otp:OtpData? = null,
        val token: String,
        val registrationForms:List<RegistrationForm>? = null
)
