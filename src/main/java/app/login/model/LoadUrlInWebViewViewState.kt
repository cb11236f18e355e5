/*
 * State holding a single URL string; it serves as both a LoginState and an AutoLoginViewState.
 */
package app.login.model

data class LoadUrlInWebViewViewState(val url: String) : LoginState, AutoLoginViewState
