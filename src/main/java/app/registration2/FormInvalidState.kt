/*
 * ViewState wrapping one FormValidationError, so equal errors give equal states.
 */
package app.registration2

data class FormInvalidState(val formValidationError: FormValidationError) : ViewState
