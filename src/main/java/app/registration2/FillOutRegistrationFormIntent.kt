/*
 * FormIntent pairing a RegistrationForm, held under the name answersMap, with a list of
 * RegistrationFieldAnswer values.
 */
package app.registration2

import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldAnswer
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm

data class FillOutRegistrationFormIntent(val answersMap: RegistrationForm,
                                         val answers: List<RegistrationFieldAnswer>) : FormIntent
