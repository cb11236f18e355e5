/*
 * Pairs a message with an optional String-to-String map; errors may be null.
 */
package app.registration2

data class FormValidationError(val message: String, val errors: Map<String, String>?)
