/*
 * OtpIntent that carries a typed OTP code string, with no format check made here.
 */
package app.login.model

data class UserInputtedOtpCodeIntent(val otpCode: String) : OtpIntent
