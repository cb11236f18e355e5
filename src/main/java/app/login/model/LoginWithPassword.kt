/*
 * Effect that carries only an msisdn, so equality compares that one value.
 */
package app.login.model

data class LoginWithPassword(val msisdn: String) : Effect
