/*
 * Runs the OTP step of auto-login as a view state that starts at AwaitingOtpViewState. initialize
 * stores the verification parameters and turns each SMS-read code into OtpAcquiredViewState.
 * publish sends a code the user typed, with the stored number, to the SSO API and sets
 * OtpAcquiredViewState on success or OtpSendFailedViewState on error.
 */
package pl.fenlalia.gjd.login.viewmodel

import app.login.OtpVerifier
import app.dialogs.AppLogger
import io.reactivex.rxkotlin.subscribeBy
import loginmodel.AutoLoginOtpViewState
import loginmodel.AwaitingOtpViewState
import app.login.model.OtpAcquiredViewState
import loginmodel.OtpSendFailedViewState
import app.login.model.UserInputtedOtpCodeIntent
import pl.fenlalia.gjd.authorization.repository.SSOAuthorizationRepository
import pl.fenlalia.gjd.login.domain.VerificationResultParams
import pl.fenlalia.gjd.utils.BaseViewModel
import app.sms.SmsCodeRetriever

class AutoLoginOtpViewModel(
    private val smsOtpProvider: SmsCodeRetriever,
    private val ssoAuthorizationRepository: SSOAuthorizationRepository
) :
    BaseViewModel<AutoLoginOtpViewState>(AwaitingOtpViewState) {

    /**
     * Only initialize sets this, and publish reads its number, so calling publish before
     * initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var verificationOtpParameter: VerificationResultParams

    fun initialize(verificationParams: VerificationResultParams) {
        verificationOtpParameter = verificationParams
        // Puts the state back to waiting before any SMS code for these parameters arrives.
        setViewState { AwaitingOtpViewState }
        // Each code the retriever emits replaces the state, so a later SMS overwrites an earlier
        // one.
        addDisposable(smsOtpProvider.observeSmsCode()
            .subscribe { otpCode ->
                setViewState {
                    OtpAcquiredViewState(
                        otpCode,
                        verificationParams
                    )
                }
            })
    }

    fun publish(intent: UserInputtedOtpCodeIntent) {
        addDisposable(
            subscribeAndObserveSingle(
                ssoAuthorizationRepository.ssoAuthorizationApi.sendOtpCode(
                    OtpVerifier(
                        verificationOtpParameter.number,
                        intent.otpCode
                    )
                )
            )
                .subscribeBy(
                    onError = {
                        setViewState {
                            // On failure the state carries no code; the error is printed and also
                            // sent to AppLogger.
                            OtpSendFailedViewState
                        }
                        it.printStackTrace()
                        AppLogger.logErrorTag(AutoLoginViewModel::class.java.simpleName, "sendOtpCode fail", it)
                    },
                    onSuccess = {
                        setViewState {
                            // On success the state holds the typed code with the stored
                            // parameters, the same state type that an SMS-read code produces in
                            // initialize.
                            OtpAcquiredViewState(
                                intent.otpCode,
                                verificationOtpParameter
                            )
                        }
                    }
                )
        )
    }
}
