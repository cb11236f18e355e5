/*
 * State that pairs an msisdn with an info message, which may be null.
 */
package app.login.model

data class LoginByOtpLimitReached(val msisdn: String, val infoMessage: String?) : LoginState, AutoLoginViewState
