/*
 * Holds an optional close callback taking an untyped argument; null means no callback.
 */
package app.core2

data class Callbacks(val onClose: ((Any) -> Unit)? = null)
