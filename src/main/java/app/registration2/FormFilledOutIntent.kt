/*
 * RegistrationIntent bundling the answers, their RegistrationForm, and the msisdn and otp strings;
 * all four values are non-null.
 */
package app.registration2

import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldAnswer
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm

data class FormFilledOutIntent(val answers: List<RegistrationFieldAnswer>,
                               val registrationForm: RegistrationForm,
                               val msisdn: String,
                               val otp: String) : RegistrationIntent
