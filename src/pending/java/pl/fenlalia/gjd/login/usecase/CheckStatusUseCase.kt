package pl.fenlalia.gjd.login.usecase

import S4.y_2
import io.reactivex.Single
import pl.fenlalia.gjd.authorization.repository.SSOAuthorizationRepository
import verification.StatusResponse

class CheckStatusUseCase(private val ssoAuthorizationRepository: SSOAuthorizationRepository) {

    /**
     * Any failure of the status check is swallowed, so this Single yields the token with a null
     * authorization code instead of an error.
     */
    operator fun invoke(token: String): Single<AuthCheckData> =
        y_2(ssoAuthorizationRepository.checkStatus(token), null)
            .onErrorReturn { StatusResponse(authorizationCode = null) }
            .map {
                AuthCheckData(
                    token,
                    it.authorizationCode
                )
            }

}
