/*
 * ViewState wrapping one RegistrationForm; equality compares that form.
 */
package app.registration2

import pl.fenlalia.gjd.userregistration.domain.RegistrationForm

data class FormCompleteState(val registrationForm: RegistrationForm) : ViewState
