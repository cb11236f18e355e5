/*
 * An empty sealed class with no members of its own.
 */
package app.parental

sealed class ScrollUpUtils
