/*
 * Maps a NumberVerificationResult into a ManualVerificationResult. It keeps the result's action
 * and msisdn and adds the token from the AuthInitData held at construction.
 */
package pl.fenlalia.gjd.login.usecase

import verification.AuthInitData
import verification.ManualVerificationResult
import verification.NumberVerificationResult

internal class ManualNumberVerificationUseCaseInvoke11(private val authInitData: AuthInitData) :
    Function1<NumberVerificationResult, ManualVerificationResult> {
    override operator fun invoke(result: NumberVerificationResult): ManualVerificationResult {
        return result.run { ManualVerificationResult(action, msisdn, authInitData.token) }
    }
}
