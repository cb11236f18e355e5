/*
 * AutoLoginIntent wrapping a ResultVerificationOtp; its generated equality follows that value's
 * equals.
 */
package app.login.model

import pl.fenlalia.gjd.login.domain.ResultVerificationOtp

data class ResultVerificationOtpIntent(val resultVerificationOtp: ResultVerificationOtp) : AutoLoginIntent
