/*
 * Converts StatusData from a status check into a VerificationResult, collapsing Status into OK or
 * NOK and copying the remaining fields across. The token comes from the constructor rather than
 * from StatusData, so each instance stamps one fixed token.
 */
package pl.fenlalia.gjd.login.usecase

import pl.fenlalia.gjd.authorization.api.Status
import pl.fenlalia.gjd.authorization.api.VerificationResultStatus
import verification.StatusData
import verification.VerificationResult

internal class VerificationResultMapper(private val token: String) :
    Function1<StatusData, VerificationResult> {
    override operator fun invoke(statusData: StatusData): VerificationResult {
        // This when has no else branch, so adding a Status constant stops compilation until it is
        // mapped here. NOT_SET is reported the same as NOK.
        val status = when (statusData.status) {
            Status.OK -> VerificationResultStatus.OK
            Status.NOT_SET, Status.NOK -> VerificationResultStatus.NOK
        }
        return statusData.run {
            VerificationResult(
                status,
                action,
                msisdn,
                authorizationParams,
                token,
                registrationForms
            )
        }
    }
}
