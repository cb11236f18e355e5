/*
 * Same mapping as ManualNumberVerificationUseCaseInvoke11, except the third
 * ManualVerificationResult argument is the stored number string rather than an AuthInitData token.
 */
package pl.fenlalia.gjd.login.usecase

import verification.ManualVerificationResult
import verification.NumberVerificationResult

internal class ManualNumberVerificationUseCaseInvoke2(private val number: String) :
    Function1<NumberVerificationResult, ManualVerificationResult> {
    override operator fun invoke(result: NumberVerificationResult): ManualVerificationResult {
        return result.run { ManualVerificationResult(action, msisdn, number) }
    }
}
