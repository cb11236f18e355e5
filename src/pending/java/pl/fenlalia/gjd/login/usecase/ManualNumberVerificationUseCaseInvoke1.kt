/*
 * Takes an AuthInitData and posts the stored phone number to verifyNumber using the init token. It
 * then maps the response into a ManualVerificationResult through
 * ManualNumberVerificationUseCaseInvoke11, which carries that same AuthInitData token forward.
 */
package pl.fenlalia.gjd.login.usecase

import io.reactivex.Single
import verification.AuthInitData
import verification.ManualVerificationResult
import verification.VerifyNumberBody

internal class ManualNumberVerificationUseCaseInvoke1(
    private val useCase: ManualNumberVerificationUseCase,
    private val phoneNumber: String
) : Function1<AuthInitData, Single<ManualVerificationResult>> {
    override operator fun invoke(authInitData: AuthInitData): Single<ManualVerificationResult> {
        val token = authInitData.token
        val body = VerifyNumberBody(phoneNumber)
        return useCase.repository.ssoAuthorizationApi.verifyNumber(token, body)
            .map(ManualNumberVerificationUseCaseInvoke11(authInitData))
    }
}
