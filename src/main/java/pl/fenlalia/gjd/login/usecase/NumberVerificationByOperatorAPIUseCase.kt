package pl.fenlalia.gjd.login.usecase

import io.reactivex.Single
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.authorization.repository.SSOAuthorizationRepository
import verification.VerificationResult

class NumberVerificationByOperatorAPIUseCase(
    internal val ssoAuthorizationRepository: SSOAuthorizationRepository,
    internal val checkStatusUseCase: CheckStatusUseCase,

) {
    operator fun invoke(
        operatorEnum: OperatorEnum,
        customOperatorId: String?
    ): Single<VerificationResult> {
        // Status errors come back as a NOK result, but a failed auth call still fails the
        // returned Single.
        return ssoAuthorizationRepository.ssoAuthorizationApi.auth(
            ssoAuthorizationRepository.createInitParams(operatorEnum, customOperatorId, null, null)
        ).flatMap(OperatorAuthorizationMapper(this, operatorEnum))
    }
}
