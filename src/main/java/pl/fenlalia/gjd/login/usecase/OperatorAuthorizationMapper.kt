/*
 * Turns an AuthInitData into a VerificationResult. It first calls an operator-specific SSO
 * authorize endpoint with the init URL and token, then runs the status check with the same token.
 * PLAY uses authorize, while ORANGE, T_MOBILE and PLUS use authorizeAlternative.
 */
package pl.fenlalia.gjd.login.usecase

import io.reactivex.Completable
import io.reactivex.Single
import pl.fenlalia.androidutils.enums.OperatorEnum
import verification.AuthInitData
import verification.VerificationResult

internal class OperatorAuthorizationMapper(
    private val useCase: NumberVerificationByOperatorAPIUseCase,
    private val operator: OperatorEnum
) : Function1<AuthInitData, Single<VerificationResult>> {
    override operator fun invoke(authInitData: AuthInitData): Single<VerificationResult> {
        val url = authInitData.url
        val token = authInitData.token
        val repository = useCase.ssoAuthorizationRepository
        val authorizeResultSingle = when (operator) {
            OperatorEnum.PLAY -> repository.ssoAuthorizationApi.authorize(url, token)
            OperatorEnum.ORANGE, OperatorEnum.T_MOBILE, OperatorEnum.PLUS -> repository.ssoAuthorizationApi.authorizeAlternative(
                url,
                token
            )
            else -> Completable.error(IllegalArgumentException("Unknown operator: $operator"))
        }
        // andThen subscribes to the status check only after authorization completes, and an
        // authorization error fails the Single without calling it.
        return authorizeResultSingle.andThen(useCase.checkStatusUseCase.invoke(authInitData.token))
    }
}
