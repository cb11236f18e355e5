/*
 * Effect, not a view state, that holds only a VerificationResultParams value.
 */
package app.login.model

import pl.fenlalia.gjd.login.domain.VerificationResultParams

data class OtpTimeoutState(val verificationResultParams: VerificationResultParams) : Effect
