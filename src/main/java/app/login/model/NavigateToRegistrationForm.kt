/*
 * Effect wrapping RegistrationFeatureArgs; its generated equality follows those args' equals.
 */
package app.login.model

import pl.fenlalia.gjd.navigation.args.RegistrationFeatureArgs

data class NavigateToRegistrationForm(val registrationFeatureArgs: RegistrationFeatureArgs) : Effect
