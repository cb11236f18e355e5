/*
 * Drives one registration form section: it shows a form handed in at start, then sends the user's
 * answers for server-side validation and turns the result into a view state. initialize should run
 * first with the form to show. publish is then called for each submitted form, and its outcome
 * becomes FormCompleteState, FormInvalidState or the error state.
 */
package pl.fenlalia.gjd.userregistration.viewmodel

import app.notifications3.NetworkErrorHandler
import app.dialogs.SingleLiveEvent
import app.registration2.FormCompleteState
import app.registration2.FormFilledOutIntent
import app.registration2.FormInvalidState
import registration.FormState
import app.registration2.FormValidationError
import app.registration2.IdleState
import app.registration2.ShowFormState
import app.sms.AuthDependencies
import pl.fenlalia.androidutils.errors.NetworkError
import io.reactivex.rxkotlin.subscribeBy
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm
import pl.fenlalia.gjd.userregistration.domain.RegistrationFormValidationRequest
import pl.fenlalia.gjd.userregistration.domain.ValidatableRegistrationForm
import pl.fenlalia.gjd.utils.BaseViewModel

/**
 * Expects [RegistrationForm] as a parameter on initialize.
 */
class UserRegistrationSectionViewModel(
    private val ssoAuthenticationControllerRepository: AuthDependencies,
    private val defaultErrorHandler: NetworkErrorHandler,
) :
    BaseViewModel<FormState>(IdleState) {

    private val stateEvents = SingleLiveEvent<FormState>()

    /**
     * A null form sets no state, so the view stays in IdleState.
     */
    internal fun initialize(registrationForm: RegistrationForm?) {
        registrationForm?.let { form ->
            setViewState {
                ShowFormState(form)
            }
        }
    }

    /**
     * Wraps the form's idx and answers, then adds the msisdn and otp, so the server checks the
     * answers together with the user's number and code; the subscription is handed to
     * addDisposable.
     */
    internal fun publish(filledOutForm: FormFilledOutIntent) {
        val validatableForm = ValidatableRegistrationForm(
            filledOutForm.registrationForm.idx, filledOutForm.answers
        )
        val request = RegistrationFormValidationRequest(
            filledOutForm.msisdn, filledOutForm.otp, validatableForm
        )
        addDisposable(
            subscribeAndObserveCompletable(ssoAuthenticationControllerRepository.ssoApi.validateRegistration(request))
                .subscribeBy(
                    onComplete = {
                        setViewState {
                            // On success the state carries the original form from the intent, so
                            // the view gets back the same form it showed.
                            FormCompleteState(filledOutForm.registrationForm)
                        }
                    },
                    onError = { error ->
                        if (error is NetworkError.TypedApiError) {
                            // Only a typed API error carries fieldsErrors. Its message and field
                            // errors go into the form state so single fields can be flagged, while
                            // any other failure goes through the default handler with an empty
                            // second argument.
                            setViewState {
                                FormInvalidState(
                                    FormValidationError(
                                        error.message,
                                        error.fieldsErrors
                                    )
                                )
                            }
                        } else postErrorState(defaultErrorHandler.handle(error, ""))
                    }
                )
        )
    }
}
