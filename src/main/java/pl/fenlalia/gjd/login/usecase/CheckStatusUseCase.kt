package pl.fenlalia.gjd.login.usecase

import io.reactivex.Single
import pl.fenlalia.gjd.authorization.repository.SSOAuthorizationRepository
import verification.AuthorizationStatus
import verification.VerificationResult

class CheckStatusUseCase(private val ssoAuthorizationRepository: SSOAuthorizationRepository) {

    /**
     * Any failure of the status check is swallowed, so this Single yields a NOK result for the
     * token instead of an error.
     */
    operator fun invoke(token: String): Single<VerificationResult> =
        ssoAuthorizationRepository.checkStatus(token).lastOrError()
            .onErrorReturn { AuthorizationStatus() }
            .map(VerificationResultMapper(token))

}
