/*
 * FormEvent carrying an msisdn and an optional password, which may be null.
 */
package app.registration2

data class CloseNavigationFormEvent(val msisdn: String, val password: String?) : FormEvent
