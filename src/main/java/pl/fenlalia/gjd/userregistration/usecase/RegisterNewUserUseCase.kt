/*
 * Registers a new user by building an OTP registration request from the phone number, the one-time
 * code, the form answers and the current service type. It sends the request through the SSO API
 * and then switches the session to the returned key.
 */
package pl.fenlalia.gjd.userregistration.usecase

import app.login.OtpRegistrationRequest
import app.session.SessionChanger
import app.sms.AuthDependencies
import io.reactivex.Completable
import pl.fenlalia.gjd.userregistration.domain.ValidatableRegistrationForm

class RegisterNewUserUseCase(
    private val ssoAuthenticationControllerRepository: AuthDependencies,
    private val sessionChanger: SessionChanger
) {

    operator fun invoke(
        number: String,
        otp: String,
        userFormAnswer: ArrayList<ValidatableRegistrationForm>
    ): Completable {
        val serviceType = ssoAuthenticationControllerRepository.serviceTypeProvider.serviceType
        val request = OtpRegistrationRequest(
            number,
            otp,
            null,
            serviceType.codeName,
            "ANDROID",
            userFormAnswer
        )
        // The Completable completes only after the session change completes. If register fails,
        // the error is passed on and changeSession is never called.
        return ssoAuthenticationControllerRepository.ssoApi.register(request)
            .flatMapCompletable {
                sessionChanger.changeSession(
                    sessionKey = it.sessionKey
                )
            }
    }
}
