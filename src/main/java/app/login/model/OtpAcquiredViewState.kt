/*
 * OtpViewState that pairs an OTP code string with its VerificationResultParams.
 */
package app.login.model

import pl.fenlalia.gjd.login.domain.VerificationResultParams

data class OtpAcquiredViewState(val otpCode: String, val verificationParams: VerificationResultParams) : OtpViewState
