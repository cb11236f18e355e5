/*
 * Verifies a phone number through the SSO authorization API. A non-empty custom operator id is
 * passed straight to verifyNumber, while otherwise an auth call built from the operator enum
 * supplies the token used instead.
 */
package pl.fenlalia.gjd.login.usecase

import io.reactivex.Single
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.authorization.repository.SSOAuthorizationRepository
import verification.VerificationResult
import verification.VerifyNumberBody

class ManualNumberVerificationUseCase(private val ssoAuthorizationRepository: SSOAuthorizationRepository) {

    operator fun invoke(
        operatorEnum: OperatorEnum,
        customOperatorId: String?,
        number: String
    ): Single<VerificationResult> =
        if(!customOperatorId.isNullOrEmpty()) {
            // A null or empty id both take the else branch.
            ssoAuthorizationRepository.ssoAuthorizationApi.verifyNumber(customOperatorId, VerifyNumberBody(number))
        } else {
            ssoAuthorizationRepository.ssoAuthorizationApi
                .auth(
                    ssoAuthorizationRepository.createInitParams(operatorEnum, null, null, null))
                .flatMap {
                    // A failed auth call fails the Single without calling verifyNumber.
                    ssoAuthorizationRepository.ssoAuthorizationApi.verifyNumber(it.token, VerifyNumberBody(number))
                }
        }
}
