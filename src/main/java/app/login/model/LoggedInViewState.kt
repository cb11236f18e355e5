/*
 * State holding a session key string; it serves as both a LoginState and an AutoLoginViewState.
 */
package app.login.model

data class LoggedInViewState(val sessionKey: String) : LoginState, AutoLoginViewState
