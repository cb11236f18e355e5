/*
 * Runs a multi-step user registration: it takes the phone number, otp and forms to fill from
 * navigation arguments, collects answers per step, and finally registers the user with all of
 * them. init must run before a Start intent, since it sets the msisdn and otp that the
 * registration call sends. Answers build up in answersByStep through
 * FillOutRegistrationFormIntent, and Start sends them all. The result is either a close event on
 * stateLiveData or an error state.
 */
package pl.fenlalia.gjd.userregistration.viewmodel

import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import app.registration2.CloseNavigationFormEvent
import app.registration2.Done
import app.registration2.FillOutRegistrationFormIntent
import app.registration2.FormIntent
import app.registration2.InitialState
import app.registration2.ShowUserAlreadyExistsUIErrorEvent
import app.registration2.ShowUserRegistrationFromViewState
import app.registration2.ShowValidationUIError
import app.registration2.Start
import registration.UserRegistrationViewState
import pl.fenlalia.androidutils.errors.ErrorType
import pl.fenlalia.androidutils.errors.hasErrorType
import io.reactivex.rxkotlin.subscribeBy
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.navigation.args.RegistrationFeatureArgs
import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldAnswer
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm
import pl.fenlalia.gjd.userregistration.domain.ValidatableRegistrationForm
import pl.fenlalia.gjd.userregistration.usecase.RegisterNewUserUseCase
import pl.fenlalia.gjd.utils.BaseViewModel

class UserRegistrationViewModel(
    private val registerNewUserUseCase: RegisterNewUserUseCase, private val defaultErrorHandler: NetworkErrorHandler,
) : BaseViewModel<UserRegistrationViewState>(InitialState) {

    internal val stateLiveData: SingleLiveEvent<UserRegistrationViewState> = SingleLiveEvent()

    var msisdn = ""
    var otp = ""

    private var registrationFields: List<RegistrationForm> = emptyList()

    /**
     * Keyed by step idx, so a repeated answer for the same step replaces the earlier list.
     * mutableMapOf keeps insertion order, so steps are sent in the order they were first answered.
     */
    private val answersByStep = mutableMapOf<Int, List<RegistrationFieldAnswer>>()

    fun init(args: RegistrationFeatureArgs?) {
        args?.let {
            msisdn = it.number
            otp = it.otp
            registrationFields = it.registrationForms.orEmpty()

            // With no forms to fill, registration starts at once with an empty answers list.
            if (registrationFields.isNotEmpty()) {
                setViewState {
                    ShowUserRegistrationFromViewState(registrationFields)
                }
            } else {
                executeUserRegistrationProcess()
            }
        }
    }

    fun handleIntent(intent: FormIntent) {
        when (intent) {
            Start -> executeUserRegistrationProcess()
            is FillOutRegistrationFormIntent -> {
                answersByStep[intent.answersMap.idx] = intent.answers
                // Done only confirms that the step was stored; registration waits for Start.
                stateLiveData.setValue(Done)
            }
        }
    }

    private fun executeUserRegistrationProcess() {
        val answers = ArrayList<ValidatableRegistrationForm>()
        for ((key, value) in answersByStep) {
            answers.add(ValidatableRegistrationForm(key, value))
        }

        var password: String? = null

        // Takes the first answer whose propertyName is password, searching steps in map order, and
        // the labelled break leaves both loops. For {0: [name], 1: [password]} it stops in step 1.
        // With no such answer, password stays null and the close event carries null.
        loop@ for ((_, value) in answersByStep) {
            for (answer in value) {
                if (answer.propertyName == "password") {
                    password = answer.value
                    break@loop
                }
            }
        }

        registerNewUserUseCase(msisdn, otp, answers)
                .subscribeOn(defaultSubscribeOn).observeOn(defaultObserveOn)
                .subscribeBy(onError = { error ->
                    if (error is NetworkError && error.hasErrorType(ErrorType.USER_ALREADY_EXISTS)) {
                        postErrorState(ShowUserAlreadyExistsUIErrorEvent(error.message))
                    } else if (error is NetworkError && error.hasErrorType(ErrorType.VALIDATION_ERROR)) {
                        postErrorState(ShowValidationUIError(error.message))
                    } else {
                        val errorUIEvent = defaultErrorHandler.handle(error, "")
                        postErrorState(errorUIEvent)
                    }
                }, onComplete = {
                    stateLiveData.postValue(CloseNavigationFormEvent(msisdn, password))
                }).addDisposable()
    }
}
