package app.registration2

import pl.fenlalia.gjd.userregistration.domain.RegistrationForm

/**
 * ViewState wrapping a RegistrationForm, shaped like FormCompleteState but a distinct type.
 */
data class ShowFormState(val registrationForm: RegistrationForm) : ViewState
