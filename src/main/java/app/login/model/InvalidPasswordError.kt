/*
 * Effect that pairs an msisdn with an error message, which may be null.
 */
package app.login.model

data class InvalidPasswordError(val message: String?, val msisdn: String) : Effect
