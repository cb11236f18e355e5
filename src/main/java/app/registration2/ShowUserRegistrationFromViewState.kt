/*
 * InitState holding a list of RegistrationForm values, which may be empty.
 */
package app.registration2

import pl.fenlalia.gjd.userregistration.domain.RegistrationForm

data class ShowUserRegistrationFromViewState(val registrationForms: List<RegistrationForm>) : InitState
