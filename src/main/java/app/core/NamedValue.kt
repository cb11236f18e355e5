/*
 * Sealed base class that carries one string value; its subclasses are the allowed variants.
 */
package app.core

sealed class NamedValue(val value: String)
