package pl.fenlalia.gjd.login.usecase

import io.reactivex.Single
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.authorization.repository.SSOAuthorizationRepository

class NumberVerificationByOperatorAPIUseCase(
    private val ssoAuthorizationRepository: SSOAuthorizationRepository,
    private val checkStatusUseCase: CheckStatusUseCase,

) {
    operator fun invoke(
        operatorEnum: OperatorEnum,
        customOperatorId: String?
    ): Single<AuthCheckData> {
        return ssoAuthorizationRepository.ssoAuthorizationApi.auth(
            ssoAuthorizationRepository.createInitParams(operatorEnum, customOperatorId, null, null)
        ).flatMap {
            // Status errors come back as a null code, but a failed auth call still fails the
            // returned Single.
            checkStatusUseCase(it.thirdPartyToken)
        }
    }
}
