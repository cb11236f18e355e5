/*
 * AutoLoginIntent that carries the entered number as a raw String, with no check made here.
 */
package app.login.model

data class NumberEnteredIntent(val number: String) : AutoLoginIntent
